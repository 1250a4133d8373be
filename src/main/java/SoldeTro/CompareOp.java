package SoldeTro;

/**
 * Comparison operators, with their SQL text.
 */
enum CompareOp {
  /**
   * The text is the operator exactly as Comparison.toString prints it.
   */
  EQUAL("="), NOT_EQUAL("<>"), IS("IS"), IS_NOT("IS NOT");

  final String text;

  CompareOp(String text) {
    this.text = text;
  }
}
