package errors;

import android.content.Context;
import android.util.Log;

/**
 * Reports an error to the Android log with its category and code.
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Context context, String code, ErrorCategory category, Exception exception) {
        Log.e(TAG, category + " " + code, exception);
    }
}
