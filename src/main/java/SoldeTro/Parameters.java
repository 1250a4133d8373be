package SoldeTro;

/**
 * The parameter values of a statement.
 */
class Parameters {
}
