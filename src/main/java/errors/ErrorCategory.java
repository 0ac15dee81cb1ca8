package errors;

/**
 * The kinds of error that ErrorReporter reports.
 */
public enum ErrorCategory {
    EVENT_TRACKING
}
