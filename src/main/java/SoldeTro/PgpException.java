package SoldeTro;

/**
 * Signals a PGP error.
 */
class PgpException extends RuntimeException {

  /**
   * Instantiates exception.
   *
   * @param code     Error code, which the message describes.
   * @param message  Error message.
   */
  public PgpException(int code, String message) {
    // The code is not kept; only the message reaches the caller.
    super(message);
  }
}
