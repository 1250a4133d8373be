/*
 * Checks that catalog lookup ignores letter case for each of the three known keys, that each
 * catalog found gives its display name under the single property NAME (also read through a
 * lowercase key), and that an unknown key gives an empty catalog object rather than null.
 */
package SoldeTro;

import static org.junit.Assert.*;

import org.junit.Test;

public class HubSpotTableDefinitionsTest {

    @Test
    public void findsEachCatalogInAnyCaseAndNoUnknownOne() throws Exception {
        // Each row holds a lookup key in mixed case, the expected name property, and the expected
        // third field of the first definition row.
        String[][] cases = {{"hubspot", "HubSpot", "AnalyticsBreakdowns"}, {"HUBSPOTV3", "HubSpotV3", "AssociationsTypes"},
            {"hubSpotv4", "HubSpotV4", "AssociationsLabels"}};
        for (String[] c : cases) {
            HubSpotTableDefinitions catalog = HubSpotTableDefinitions.getCatalog(c[0]);
            assertTrue(HubSpotTableDefinitions.hasCatalog(c[0]));
            assertEquals(c[1], catalog.getProperty("name"));
            assertArrayEquals(new String[]{"NAME"}, catalog.getPropertyNames());
            assertEquals(c[2], catalog.getDefinitions().get(0)[2]);
        }
        // The default catalog is the plain HubSpot one.
        assertEquals("HubSpot", HubSpotTableDefinitions.getDefault().getProperty("NAME"));

        HubSpotTableDefinitions unknown = HubSpotTableDefinitions.getCatalog("Salesforce");
        assertFalse(HubSpotTableDefinitions.hasCatalog("Salesforce"));
        // The unknown catalog can be queried without a null check; it has no properties and no
        // definitions.
        assertFalse(unknown.hasProperty("NAME"));
        assertTrue(unknown.getDefinitions().isEmpty());
    }
}
