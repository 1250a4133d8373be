package SoldeTro;

/**
 * A modifier of a table reference.
 */
class TableModifier {
}
