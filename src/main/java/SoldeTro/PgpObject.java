package SoldeTro;

/**
 * Base class of PGP objects.
 */
class PgpObject {
}
