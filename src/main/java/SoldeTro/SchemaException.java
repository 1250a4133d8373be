package SoldeTro;

/**
 * Signals a schema or catalog error.
 */
public class SchemaException extends Exception {
}
