package SoldeTro;

/**
 * Base class of queries.
 */
abstract class Query extends Statement {
}
