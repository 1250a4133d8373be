package SoldeTro;

/**
 * The root of a parse result.
 */
interface ParseTree {
}
