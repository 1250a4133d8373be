/*
 * Checks that a parse result keeps the id given at construction, starts with value 0 and no error,
 * and returns exactly the value and error set afterwards.
 */
package SoldeTro;

import static org.junit.Assert.*;

import org.junit.Test;

public class ParseResultTest {

  @Test
  public void holdsIdValueAndError() {
    ParseResult result = new ParseResult(new SelectQuery(null), 3);
    assertEquals(0, result.getValue());
    assertNull(result.getError());
    Exception error = new Exception("syntax");
    result.setValue(5);
    result.setError(error);
    assertEquals(3, result.getId());
    assertEquals(5, result.getValue());
    assertSame(error, result.getError());
  }
}
