package SoldeTro;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public class HubSpotTableDefinitions {

    private static Hashtable<String, Hashtable<String, String>> catalogs = new Hashtable<String, Hashtable<String, String>>();
    private static Hashtable<String, List<String[]>> definitionsByName = new Hashtable<String, List<String[]>>();

    private Hashtable<String, String> attributes = new Hashtable<String, String>();
    private List<String[]> definitions = new ArrayList<String[]>();
    
    private HubSpotTableDefinitions() {
    }
    
    //Method to return each attribute value by its name
    public String getProperty(String attributeName) {
        String propertyValue = null;

        if (attributeName != null && attributeName.length() > 0) {
            attributeName = attributeName.toUpperCase();

            if (attributes.containsKey(attributeName)) {
                propertyValue = attributes.get(attributeName);
            }
        }

        return propertyValue;
    }

    public List<String[]> getDefinitions() {
        return definitions;
    }

    /**
     * A property that is present but mapped to null cannot exist, because Hashtable rejects null
     * values. So this reports true exactly when the upper-cased name is a key.
     */
    public boolean hasProperty(String attributeName) {
        return getProperty(attributeName) != null;
    }

    /**
     * The order of the names follows Hashtable key enumeration and is not guaranteed to be stable.
     * Names come back in the case they were stored, which is upper case when the convention above
     * is followed.
     */
    public String[] getPropertyNames() {
        Enumeration<String> names = attributes.keys();
        String[] propertyNames = new String[attributes.size()];
        int i = 0;
        // The array is sized from size() before enumerating. A concurrent insert between the two
        // calls could overrun it, because only each Hashtable call is synchronized, not the
        // sequence.
        while( names.hasMoreElements() ) {
            propertyNames[i++] = names.nextElement();
        }
        return propertyNames;
    }

    /**
     * This is the same as getCatalog("HubSpot"), which looks up the key "HUBSPOT".
     */
    public static HubSpotTableDefinitions getDefault() throws SchemaException {
        return getCatalog("HubSpot");
    }
    
    /**
     * A null name throws NullPointerException. Only catalogs (attributes) are checked, not
     * definitionsByName, so a name can have definitions and still report false here.
     */
    public static boolean hasCatalog(String catalogName) {
        catalogName = catalogName.toUpperCase();
        return catalogs.containsKey(catalogName);
    }

    //Marked as throwing the SchemaException although not currently used.
    public static HubSpotTableDefinitions getCatalog(String catalogName) throws SchemaException {
        catalogName = catalogName.toUpperCase();
        HubSpotTableDefinitions additionalTableDefs = new HubSpotTableDefinitions();

        if( catalogs.containsKey(catalogName) ) {
            // The instance receives the shared static table and list, not copies. A change a
            // caller makes through one instance is seen by every later getCatalog call for the
            // same name.
            additionalTableDefs.attributes = catalogs.get(catalogName);
            // If a catalog has attributes but no entry in definitionsByName, this sets definitions
            // to null and replaces the empty list from the constructor.
            additionalTableDefs.definitions = definitionsByName.get(catalogName);
        }

        return additionalTableDefs;
    }

    //Fills the table definition lists of each catalog
    private static void initCatalogs(){
        List<String[]> tableDefs = null;

        tableDefs = new ArrayList<String[]>();
        // Keys are stored in upper case because every lookup in hasCatalog and getCatalog
        // upper-cases the name first. A mixed-case key here could never be found.
        definitionsByName.put("HubSpot".toUpperCase(), tableDefs);
        addDefaultDefinitions(tableDefs);

        tableDefs = new ArrayList<String[]>();
        addHubSpotDefinitions(tableDefs);
        // Both keys are "HUBSPOT", because "HubSpot".toUpperCase() gives the same string as the
        // key at line 80. This put replaces the list filled by addDefaultDefinitions. The catalog
        // therefore ends up with the HubSpot rows, and the default list can only take effect if
        // its put comes last.
        definitionsByName.put("HUBSPOT", tableDefs);


        tableDefs = new ArrayList<String[]>();
        addV3Definitions(tableDefs);
        definitionsByName.put("HUBSPOTV3", tableDefs);
        
        tableDefs = new ArrayList<String[]>();
        addV4Definitions(tableDefs);
        definitionsByName.put("HUBSPOTV4", tableDefs);
    }

    /**
     * This adds no rows, so a catalog built only from it has an empty definition list.
     */
    private static void addDefaultDefinitions(List<String[]> tableDefs) {
    }

    /**
     * Each row starts with the object kind, "TABLE" or "VIEW", followed by alternating key/value
     * pairs. "title" holds the table name and "description" holds the text. Optional pairs are
     * "other:parent", which names the parent table, and "other:childtable", whose value is "true".
     * For example, the CompanyPropertiesHistory row has 9 elements: the kind plus four pairs.
     * Readers must step through the pairs by two from index 1.
     */
    private static void addHubSpotDefinitions(List<String[]> tableDefs) {
        tableDefs.add(new String[]{"VIEW","title","AnalyticsBreakdowns","description","Get analytics data broken down by the specified category."});
        tableDefs.add(new String[]{"VIEW","title","AnalyticsContents","description","Get analytics data for your HubSpot hosted content. This would include your website and landing pages, as well as any blog pages hosted on HubSpot."});
        tableDefs.add(new String[]{"VIEW","title","AnalyticsEventCompletions","description","Get analytics data for event completion objects."});
        tableDefs.add(new String[]{"VIEW","title","AnalyticsForms","description","Get analytics data for form objects."});
        tableDefs.add(new String[]{"VIEW","title","AnalyticsSessions","description","Get analytics data broken down by sessions."});
        tableDefs.add(new String[]{"VIEW","title","AnalyticsSocialAssists","description","Get analytics data for social assist objects."});
        tableDefs.add(new String[]{"VIEW","title","AnalyticsViews","description","Get the details for the analytics views set up in the portal."});
        tableDefs.add(new String[]{"VIEW","title","BlogAuthors","description","Retrieve the available blog authors in HubSpot."});
        tableDefs.add(new String[]{"VIEW","title","BlogPosts","description","Retrieve the available blog posts in HubSpot."});
        tableDefs.add(new String[]{"VIEW","title","Blogs","description","Retrieve the available blogs in HubSpot."});
        tableDefs.add(new String[]{"VIEW","title","BlogTopics","description","Retrieve the available blog topics in HubSpot."});
        tableDefs.add(new String[]{"VIEW","title","Comments","description","Retrieve the available comments from your blog in HubSpot."});
        tableDefs.add(new String[]{"TABLE","title","CompanyProperties","description","Company properties are the standard and custom pieces of field data that appear in HubSpot."});
        // This child view names its parent as Companies, so both values must stay consistent with
        // the parent's title.
        tableDefs.add(new String[]{"VIEW","title","CompanyPropertiesHistory","description","A list of the historical values of the property.","other:parent","Companies","other:childtable","true"});
        tableDefs.add(new String[]{"TABLE","title","CompanyPropertyGroups","description","Company property groups in HubSpot offer a way of organizing individual types of properties for companies. Each company property must belong to a property group."});
        // This row is flagged as a child table without an "other:parent" pair, so code reading the
        // row cannot assume the parent key is present whenever "other:childtable" is.
        tableDefs.add(new String[]{"VIEW","title","ContactFormSubmissions","description","List of Contact's Form Submissions.","other:childtable","true"});
        tableDefs.add(new String[]{"VIEW","title","ContactIdentityProfiles","description","List of Contact's Identity profiles","other:childtable","true"});
        tableDefs.add(new String[]{"TABLE","title","ContactProperties","description","Contact properties are the standard and custom pieces of field data that appear in HubSpot."});
        tableDefs.add(new String[]{"VIEW","title","ContactPropertiesHistory","description","A list of the historical values of the property.","other:parent","Contacts","other:childtable","true"});
        tableDefs.add(new String[]{"TABLE","title","ContactPropertyGroups","description","Contact property groups in HubSpot offer a way of organizing individual types of properties for contacts. Each contact property must belong to a property group."});
        tableDefs.add(new String[]{"VIEW","title","ContactStatistics","description","Basic contact statistics that can be retrieved from HubSpot such as the total number and when the last new contact was created."});
        tableDefs.add(new String[]{"TABLE","title","CrmAssociations","description","Query the available CRM Associations in HubSpot."});
        tableDefs.add(new String[]{"TABLE","title","DealAssociations","description","Deal associations can be used to insert or delete individual associations with Deals."});
        tableDefs.add(new String[]{"VIEW","title","DealPipelines","description","Deal pipelines may be used to organize what stages a given deal is on."});
        tableDefs.add(new String[]{"VIEW","title","DealPipelineStages","description","The stages for a given Deal Pipeline."});
        tableDefs.add(new String[]{"TABLE","title","DealProperties","description","Deal properties are the standard and custom pieces of field data that appear in HubSpot."});
        tableDefs.add(new String[]{"VIEW","title","DealPropertiesHistory","description","A list of the historical values of the property.","other:parent","Deals","other:childtable","true"});
        tableDefs.add(new String[]{"TABLE","title","DealPropertyGroups","description","Contact property groups in HubSpot offer a way of organizing individual types of properties for contacts. Each contact property must belong to a property group."});
        tableDefs.add(new String[]{"VIEW","title","DealStages","description","The stages for a given Deal."});
        tableDefs.add(new String[]{"VIEW","title","Domains","description","Retrieve the available domains in HubSpot."});
        tableDefs.add(new String[]{"VIEW","title","EmailCampaignEvents","description","The events associated with an email campaign or a recipient."});
        tableDefs.add(new String[]{"VIEW","title","EmailCampaigns","description","Email campaigns in HubSpot allow you to keep track of email marketing campaigns."});
        tableDefs.add(new String[]{"TABLE","title","EmailSubscriptions","description","The subscription types a given email is subscribed to. An email must be specified to return results. Subscriptions may be removed by deleting them."});
        tableDefs.add(new String[]{"VIEW","title","EmailSubscriptionTypes","description","A list of email subscription types for a HubSpot hub."});
        tableDefs.add(new String[]{"TABLE","title","Engagements","description","Engagements represent any of a number of different types of engagements you have in HubSpot."});
        tableDefs.add(new String[]{"VIEW","title","EngagementScheduledTasks","description","List of tasks scheduled for an engagement.","other:childtable","true"});
        tableDefs.add(new String[]{"VIEW","title","Enrollments","description","Get workflows a contact is currently enrolled in."});
        tableDefs.add(new String[]{"VIEW","title","Events","description","Returns all of the event definitions in a given portal."});
        tableDefs.add(new String[]{"VIEW","title","Files","description","Retrieves information about the available files in HubSpot."});
        tableDefs.add(new String[]{"VIEW","title","Folders","description","Retrieves information about the available folders in HubSpot."});
        tableDefs.add(new String[]{"VIEW","title","FormFields","description","Get fields of HubSpot Forms."});
        tableDefs.add(new String[]{"TABLE","title","Forms","description","Create and manage HubSpot Forms."});
        tableDefs.add(new String[]{"VIEW","title","FormSubmissions","description","Get the submissions for the specified form."});
        tableDefs.add(new String[]{"TABLE","title","LineItemProperties","description","Get all of the properties for the line item object type, along with the property definitions."});
        tableDefs.add(new String[]{"VIEW","title","Pages","description","Retrieve the available pages in HubSpot."});
        tableDefs.add(new String[]{"TABLE","title","ProductProperties","description","Get all of the properties for the product object type, along with the property definitions."});
        tableDefs.add(new String[]{"VIEW","title","SocialMediaChannels","description","List available social media channels in HubSpot"});
        tableDefs.add(new String[]{"TABLE","title","SocialMediaMessages","description","Create and manage HubSpot social media messages."});
        tableDefs.add(new String[]{"VIEW","title","Templates","description","Retrieve the available templates in HubSpot."});
        tableDefs.add(new String[]{"TABLE","title","TicketProperties","description","Get all of the properties for the ticket object type, along with the property definitions."});
        tableDefs.add(new String[]{"TABLE","title","TicketPropertyGroups","description","Get all of the property groups for the specified Ticket object type."});
        tableDefs.add(new String[]{"VIEW","title","UrlMappings","description","Retrieve the available url mappings in HubSpot."});
        tableDefs.add(new String[]{"VIEW","title","Workflows","description","Select and manage HubSpot workflows."});
    }


}
