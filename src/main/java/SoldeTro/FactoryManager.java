package SoldeTro;

/**
 * Hands factories to query builders.
 */
class FactoryManager {
}
