package SoldeTro;

import java.util.ArrayList;

/**
 * A list of tables or nodes.
 */
class NodeList extends ArrayList<Object> {
}
