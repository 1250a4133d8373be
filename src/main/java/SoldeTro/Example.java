/*
 * Builds sample statements, conditions and packets by hand, passes each to one library component
 * and prints the outcome. The steps are independent, except that the final parse result wraps the
 * query that was schema-qualified earlier. Any exception ends the run.
 */
package SoldeTro;

import java.sql.Types;

/**
 * Runs each part of the library once and prints what came back.
 */
public class Example {

  public static void main(String[] args) throws Exception {
    HubSpotTableDefinitions catalog = HubSpotTableDefinitions.getCatalog("hubspotv3");
    System.out.println("catalog " + catalog.getProperty("name") + ": " + catalog.getDefinitions().size() + " rows");

    SelectQuery query = new SelectQuery(TableRef.builder(null, null, "Contacts").build());
    // The row descriptor holds the query's column references, which is an empty list here because
    // none were set.
    new SchemaQualifier(null, 3).setSchema("HubSpotV3").rewrite(query, null, RowDescriptor.forQuery(query));
    System.out.println("qualified: SELECT * FROM " + query.getTable());

    Node condition = new Comparison(new ColumnRef(null, "Email"), CompareOp.NOT_EQUAL, null,
      new LiteralExpr(new LiteralValue(Types.VARCHAR, "'x'", "'x'")), null);
    System.out.println("not-equal rewrite: " + new NotEqualRewriter().rewrite(condition));

    SelectQuery inner = new SelectQuery(TableRef.builder(null, null, "Deals").build());
    // Outer reads from derived table d, whose query is inner, so a rewrite of outer can reach
    // inner.
    SelectQuery outer = new SelectQuery(TableRef.builder(null, null, "d").with(inner).build());
    outer.setLimitExpr(new LiteralExpr(new LiteralValue(Types.INTEGER, 20, "20")));
    outer.setOffsetExpr(new LiteralExpr(new LiteralValue(Types.INTEGER, 10, "10")));
    BuilderConfig config = new BuilderConfig();
    config.set(ConfigKey.Query, outer);
    new LimitClauseBuilder(config).build(config, new FactoryManager());
    // getLimit prints -1 unless a literal numeric limit was set on inner.
    System.out.println("inner limit for LIMIT 20 OFFSET 10: " + inner.getLimit());

    PgpPacket packet = new PgpPacket();
    packet.initialize(13);
    // The ASCII user ID yields exactly 25 UTF-8 bytes, which is the count passed. Tag 13 indexes
    // the User ID Packet name in PgpUtil.
    packet.load(PgpUtil.toBytes("Alice <alice@example.org>"), 25);
    System.out.println(packet.describe());
    DataBuffer header = new DataBuffer();
    PgpPacket.encodeLength(header, 1000, true);
    System.out.println("decoded length: " + PgpPacket.decodeLength(header.bytes(), true, false));

    ParseResult result = new ParseResult(query, 1);
    result.setValue(7);
    System.out.println("parse result " + result.getId() + ": value " + result.getValue() + ", error " + result.getError());
  }
}
