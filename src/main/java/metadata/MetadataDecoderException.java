package metadata;

/**
 * Thrown when an error occurs decoding metadata.
 */
public class MetadataDecoderException extends Exception {

}
