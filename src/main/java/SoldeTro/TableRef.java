package SoldeTro;

import java.util.Hashtable;

/**
 * A table reference: a named table, an inner table or a derived table, with the chain of tables
 * joined to it. Built through {@link #builder(String, String, String)}.
 */
class TableRef {

  private String catalog;
  private String schema;
  private String name;
  private String alias;
  private JoinExpr join;
  private TableRef innerTable;
  private Query query;
  private TableModifier modifier;
  private Hashtable<String, String> settings;
  private int flags;




  // -- Classes -------------------------------------------------------------------------------------------

  static class Builder {

    private TableRef table;

    /**
     * The builder writes straight into the one instance it holds; build returns that object, so a
     * with call after build still changes it.
     */
    private Builder(TableRef table) {
      this.table = table;
    }

    public Builder with(String alias) {
      table.alias = alias;
      return this;
    }

    public Builder with(JoinExpr join) {
      table.join = join;
      return this;
    }

    public Builder with(TableRef innerTable) {
      table.innerTable = innerTable;
      return this;
    }

    public Builder with(Query query) {
      table.query = query;
      return this;
    }

    public Builder with(TableModifier modifier) {
      table.modifier = modifier;
      return this;
    }

    public Builder with(Hashtable<String, String> settings) {
      table.settings = settings;
      return this;
    }

    /**
     * Replaces the flags rather than combining them.
     */
    public Builder with(int flags) {
      table.flags = flags;
      return this;
    }

    public TableRef build() {
      return table;
    }
  }




  // -- Constructor ---------------------------------------------------------------------------------------

  private TableRef(String catalog, String schema, String name) {
    this.catalog = catalog;
    this.schema = schema;
    this.name = name;
  }

  /**
   * Starts a table reference.
   *
   * @param catalog  Catalog, or null.
   * @param schema   Schema, or null.
   * @param name     Table name.
   * @return Builder of the reference.
   */
  public static Builder builder(String catalog, String schema, String name) {
    return new Builder(new TableRef(catalog, schema, name));
  }




  // -- Operations ----------------------------------------------------------------------------------------

  public String getCatalog() {
    return catalog;
  }

  public String getSchema() {
    return schema;
  }

  public String getName() {
    return name;
  }

  public String getAlias() {
    return alias;
  }

  public JoinExpr getJoin() {
    return join;
  }

  public TableRef getInnerTable() {
    return innerTable;
  }

  public Query getQuery() {
    return query;
  }

  public TableModifier getModifier() {
    return modifier;
  }

  public Hashtable<String, String> getSettings() {
    return settings;
  }

  public int getFlags() {
    return flags;
  }

  /**
   * True for a named table, which neither wraps an inner table nor a query.
   *
   * @return True if a catalog and schema can be set on the table.
   */
  public boolean isQualifiable() {
    return innerTable == null && query == null;
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder();
    // Catalog and schema print with a trailing dot only when set: schema s and name t give s.t.
    text.append((catalog != null) ? catalog + "." : "").append((schema != null) ? schema + "." : "");
    // An inner table prints in parentheses in place of the name; a derived query is not printed,
    // only the name.
    text.append((innerTable != null) ? "(" + innerTable + ")" : name);
    text.append((alias != null) ? " " + alias : "");
    if (join != null) {
      // The joined table prints through its own toString, so the whole chain follows.
      text.append(" " + join.getJoinType() + " JOIN " + join.getTable());
      text.append((join.getCondition() != null) ? " ON " + join.getCondition() : "");
    }
    return text.toString();
  }
}
