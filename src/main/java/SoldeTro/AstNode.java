package SoldeTro;

/**
 * Base class of the nodes of a statement tree.
 */
abstract class AstNode {
}
