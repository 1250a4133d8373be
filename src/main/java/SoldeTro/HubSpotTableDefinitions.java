/*
 * Keeps a fixed, in-memory registry of HubSpot schema catalogs, each made of an attribute table
 * and a list of table and view rows. A static initializer builds every catalog once, when the
 * class loads. It fills row lists for the HubSpot, HubSpotV3 and HubSpotV4 catalogs, then records
 * a NAME attribute for each under the same upper-case key. Callers get an instance only through
 * getCatalog or getDefault, which look up that key and hand back the shared map and list. The
 * instance methods then read attributes without regard to case and expose the rows, and an
 * unregistered name yields an instance with no attributes and no rows.
 */
package SoldeTro;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Holds table and view definitions for HubSpot schemas.
 */
public class HubSpotTableDefinitions {

    /**
     * Maps an upper-case catalog name to that catalog's attributes, whose keys are upper-case
     * attribute names. Only initCatalogs writes to it; hasCatalog and getCatalog read it.
     * getCatalog hands the inner tables to instances by reference, so every instance of one
     * catalog shares the same table.
     */
    private static Hashtable<String, Hashtable<String, String>> catalogs = new Hashtable<String, Hashtable<String, String>>();
    /**
     * Maps the same upper-case catalog keys to lists of definition rows. Element 0 of each row is
     * TABLE or VIEW, and the remaining elements alternate attribute name and value, so a
     * well-formed row has odd length. For example, the AnalyticsBreakdowns row has 5 elements: its
     * kind plus the pairs title and description.
     */
    private static Hashtable<String, List<String[]>> definitionsByName = new Hashtable<String, List<String[]>>();

    static {
        // Runs once, at class load. The field initializers above run first because they appear
        // earlier in the source, so both maps exist when initCatalogs fills them. Moving this
        // block above those declarations would leave the maps null and fail class initialization
        // with a NullPointerException.
        initCatalogs();
    }

    /**
     * Starts empty and stays empty unless getCatalog swaps in a catalog's shared table; that is
     * how an unregistered catalog ends up with no properties.
     */
    private Hashtable<String, String> attributes = new Hashtable<String, String>();
    /**
     * Starts as an empty list, and getCatalog replaces it with the catalog's shared list. Rows
     * added through getDefinitions on one instance are therefore seen by every other instance of
     * that catalog.
     */
    private List<String[]> definitions = new ArrayList<String[]>();
    
    /**
     * Private, so instances come only from getCatalog and getDefault.
     */
    private HubSpotTableDefinitions() {
    }
    
    //Method to return each attribute value by its name
    public String getProperty(String attributeName) {
        // Stays null unless a stored key matches. Hashtable cannot hold null values, so a null
        // result always means the attribute is absent or the name was null or empty.
        String propertyValue = null;

        // A null or empty name skips the lookup and returns null, so callers never hit the
        // NullPointerException that Hashtable throws on a null key.
        if (attributeName != null && attributeName.length() > 0) {
            // Attribute keys are stored upper-case, so getProperty("name") on the HubSpotV3
            // catalog becomes NAME here and returns HubSpotV3.
            attributeName = attributeName.toUpperCase();

            if (attributes.containsKey(attributeName)) {
                propertyValue = attributes.get(attributeName);
            }
        }

        // Returns the stored string itself; there is no default value for a missing attribute.
        return propertyValue;
    }

    public List<String[]> getDefinitions() {
        // Returns the list object held by this instance, not a copy. For a registered catalog,
        // that is the same list stored in definitionsByName.
        return definitions;
    }

    public boolean hasProperty(String attributeName) {
        // True exactly when getProperty finds a stored value, with the same upper-casing and the
        // same null or empty handling.
        return getProperty(attributeName) != null;
    }

    public String[] getPropertyNames() {
        // Keys come out in Hashtable enumeration order, which is unspecified, and in their stored
        // upper-case form, such as NAME.
        Enumeration<String> names = attributes.keys();
        // Sized from the table's current count. An unregistered catalog has an empty table and so
        // gets a zero-length array.
        String[] propertyNames = new String[attributes.size()];
        // i advances once per key, so it ends equal to the array length when the enumeration
        // yields as many keys as size reported.
        int i = 0;
        while( names.hasMoreElements() ) {
            propertyNames[i++] = names.nextElement();
        }
        return propertyNames;
    }

    public static HubSpotTableDefinitions getDefault() throws SchemaException {
        // getCatalog upper-cases this to HUBSPOT, so the result carries NAME = HubSpot and the
        // rows built by addHubSpotDefinitions.
        return getCatalog("HubSpot");
    }
    
    public static boolean hasCatalog(String catalogName) {
        // Matching ignores case, so hubspotv3 and HUBSPOTV3 both find the V3 catalog; a null name
        // throws NullPointerException here.
        catalogName = catalogName.toUpperCase();
        // Only the three names registered in initCatalogs return true.
        return catalogs.containsKey(catalogName);
    }

    //Marked as throwing the SchemaException although not currently used.
    public static HubSpotTableDefinitions getCatalog(String catalogName) throws SchemaException {
        // Always returns a new instance, never null; a null name throws NullPointerException on
        // this line. For example, hubspotv4 becomes HUBSPOTV4, and the instance then points at the
        // shared attribute table and row list for that key. Any other name leaves the instance
        // with its own empty table and list.
        catalogName = catalogName.toUpperCase();
        HubSpotTableDefinitions additionalTableDefs = new HubSpotTableDefinitions();

        // Both maps are read with the same key, so their key sets must stay in step. A key present
        // in catalogs but absent from definitionsByName would set definitions to null.
        if( catalogs.containsKey(catalogName) ) {
            additionalTableDefs.attributes = catalogs.get(catalogName);
            additionalTableDefs.definitions = definitionsByName.get(catalogName);
        }

        return additionalTableDefs;
    }

    //Fills the table definition lists of each catalog
    private static void initCatalogs(){
        // The list is stored under HUBSPOT before it is filled. Because the map holds a reference,
        // rows added afterwards are still visible through the map.
        List<String[]> tableDefs = new ArrayList<String[]>();
        definitionsByName.put("HubSpot".toUpperCase(), tableDefs);
        addDefaultDefinitions(tableDefs);

        tableDefs = new ArrayList<String[]>();
        addHubSpotDefinitions(tableDefs);
        // Both keys are "HUBSPOT", because "HubSpot".toUpperCase() gives the same string as the
        // key put above. This put replaces the list filled by addDefaultDefinitions. The catalog
        // therefore ends up with the HubSpot rows, and the default list can only take effect if
        // its put comes last.
        definitionsByName.put("HUBSPOT", tableDefs);


        // Each catalog gets a fresh list. Reusing the previous one would put the same rows under
        // two keys.
        tableDefs = new ArrayList<String[]>();
        addV3Definitions(tableDefs);
        definitionsByName.put("HUBSPOTV3", tableDefs);
        
        tableDefs = new ArrayList<String[]>();
        addV4Definitions(tableDefs);
        // Each catalog's key is its name upper-cased, matching what the loop below writes into
        // catalogs.
        definitionsByName.put("HUBSPOTV4", tableDefs);

        // Each catalog's attribute table holds its NAME as written here, keyed in upper case.
        for (String catalogName : new String[]{"HubSpot", "HubSpotV3", "HubSpotV4"}) {
            Hashtable<String, String> attributes = new Hashtable<String, String>();
            attributes.put("NAME", catalogName);
            // "HubSpotV3".toUpperCase() gives HUBSPOTV3, the key used for its rows above, so
            // getCatalog finds both the attributes and the rows under one key.
            catalogs.put(catalogName.toUpperCase(), attributes);
        }
    }

    /**
     * Receives the list that initCatalogs first stores under HUBSPOT and adds no rows to it.
     */
    private static void addDefaultDefinitions(List<String[]> tableDefs) {
    }

    /**
     * Rows for the HubSpot catalog carry only title and description, plus other:parent or
     * other:childtable on some views; the list gets 53 rows.
     */
    private static void addHubSpotDefinitions(List<String[]> tableDefs) {
        // Each entry is one new array, so changing a row through getDefinitions alters only that
        // catalog's copy.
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
        // TABLE rows in this list differ from VIEW rows only in element 0; none of them carries
        // more pairs than title and description.
        tableDefs.add(new String[]{"TABLE","title","CompanyProperties","description","Company properties are the standard and custom pieces of field data that appear in HubSpot."});
        // History views name a parent through other:parent and set other:childtable to true. Both
        // pairs come after description, so the row grows to 9 elements.
        tableDefs.add(new String[]{"VIEW","title","CompanyPropertiesHistory","description","A list of the historical values of the property.","other:parent","Companies","other:childtable","true"});
        tableDefs.add(new String[]{"TABLE","title","CompanyPropertyGroups","description","Company property groups in HubSpot offer a way of organizing individual types of properties for companies. Each company property must belong to a property group."});
        // A child view without a parent: kind plus three pairs gives a 7-element row.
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
        // The value is a single string; any sentences in it are not split into separate pairs.
        tableDefs.add(new String[]{"TABLE","title","EmailSubscriptions","description","The subscription types a given email is subscribed to. An email must be specified to return results. Subscriptions may be removed by deleting them."});
        tableDefs.add(new String[]{"VIEW","title","EmailSubscriptionTypes","description","A list of email subscription types for a HubSpot hub."});
        tableDefs.add(new String[]{"TABLE","title","Engagements","description","Engagements represent any of a number of different types of engagements you have in HubSpot."});
        // Like the contact child views above, this row sets other:childtable to true but names no
        // parent.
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



    // Each entry is the kind (TABLE or VIEW) followed by attribute name/value pairs.
    private static void addV3Definitions(List<String[]> definitions) {
        // In this catalog, rows add many other: keys to title and description. Key case varies
        // across rows: other:selectXPaths here, other:selectxpaths in most rows, and other:schema
        // values written as both HubSpotV3 and hubspotv3. Values are stored exactly as written.
        definitions.add(new String[]{"VIEW", "title", "AssociationsTypes", "other:schema", "HubSpotV3", "description",
            "Retrieve all available association types between a pair of CRM objects.", "other:version", "20",
            "other:selectXPaths", "/json/results"});
        // Nine pairs, so 19 elements. other:selectxpaths holds two paths in one comma-separated
        // value, and other:commonBatchEndpoint is a path ending in a slash.
        definitions.add(new String[]{"TABLE", "title", "Campaigns", "other:catalog", "CData", "other:schema",
            "HubSpotV3", "description", "Retrieve the available marketing Campaigns in HubSpot",
            "other:insertxpath", "/json/properties/", "other:selectxpaths", "/json/results,/json/results/properties",
            "other:supportsprojection", "true", "other:useCustomBaseURL", "true", "other:commonBatchEndpoint",
            "/marketing/v3/campaigns/batch/"});
        // Property-history views here share one pattern: other:parent names the owning object,
        // other:hubspottabletype is properties_history, other:isobjectsapitable is false and
        // other:version is 20. The Contact, Deal, Lead and Ticket history rows below repeat it.
        definitions.add(new String[]{"VIEW", "title", "CompanyPropertiesHistory", "other:schema", "hubspotv3",
            "description", "Retrieve the available Company properties history in HubSpot.", "other:parent",
            "Companies", "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false",
            "other:version", "20"});
        // Property-group tables share a pattern: insertxpath /json/, selectxpaths /json/results,
        // hubspottabletype properties_group, isobjectsapitable false, supportedoperators = and
        // version 20.
        definitions.add(new String[]{"TABLE", "title", "CompanyPropertyGroups", "other:schema", "hubspotv3",
            "description", "Retrieve the available Companypropertygroups in HubSpot.", "other:insertxpath", "/json/",
            "other:selectxpaths", "/json/results", "other:hubspottabletype", "properties_group",
            "other:isobjectsapitable", "false", "other:supportedoperators", "=", "other:version", "20"});
        definitions.add(new String[]{"VIEW", "title", "ContactPropertiesHistory", "other:schema", "hubspotv3",
            "description", "Retrieve the available Contact properties history in HubSpot.", "other:parent", "Contacts",
            "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false", "other:version", "20"});
        definitions.add(new String[]{"TABLE", "title", "ContactPropertyGroups", "other:schema", "hubspotv3",
            "description", "Retrieve the available Contactpropertygroups in HubSpot.", "other:insertxpath", "/json/",
            "other:selectxpaths", "/json/results", "other:hubspottabletype", "properties_group",
            "other:isobjectsapitable", "false", "other:supportedoperators", "=", "other:version", "20"});
        // The custom-object rows carry no other:schema pair, unlike the property rows above; this
        // one lists two comma-separated select paths.
        definitions.add(new String[]{"TABLE", "title", "CustomObjectAssociations", "description",
            "Retrieve and manage associations between Custom object types in HubSpot.", "other:insertxpath", "/json/",
            "other:selectxpaths", "/json/results,/json/results/associations"});
        definitions.add(new String[]{"VIEW", "title", "CustomObjectProperties", "description",
            "Retrieve the available Custom Objects Properties in HubSpot.", "other:selectxpaths",
            "/json/results,/json/results/properties", "other:hubspottabletype", "properties"});
        definitions.add(new String[]{"VIEW", "title", "CustomObjects", "description",
            "Retrieve the available Custom Objects in HubSpot.", "other:selectxpaths", "/json/results"});
        // Pipeline rows pair other:objecttype with hubspottabletype Pipelines. The matching stage
        // rows use PipelineStages and add /json/results/stages as a second select path.
        definitions.add(new String[]{"TABLE", "title", "DealPipelines", "description", "Pipelines of deals in HubSpot.",
            "other:insertxpath", "/json/", "other:objecttype", "deals", "other:selectxpaths", "/json/results",
            "other:hubspottabletype", "Pipelines"});
        // The two select paths are separated by a comma and a space, while the Campaigns row uses
        // a bare comma; each value is kept exactly as typed.
        definitions.add(new String[]{"TABLE", "title", "DealPipelineStages", "description",
            "Pipeline stages of deals in HubSpot.", "other:insertxpath", "/json/", "other:objecttype", "deals",
            "other:selectxpaths", "/json/results, /json/results/stages", "other:hubspottabletype", "PipelineStages"});
        definitions.add(new String[]{"VIEW", "title", "DealPropertiesHistory", "other:schema", "hubspotv3", "description",
            "Retrieve the available Deal properties history in HubSpot.", "other:parent", "Deals",
            "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false", "other:version", "20"});
        definitions.add(new String[]{"TABLE", "title", "DealPropertyGroups", "other:schema", "hubspotv3", "description",
            "Retrieve the available Dealpropertygroups in HubSpot.", "other:insertxpath", "/json/",
            "other:selectxpaths", "/json/results", "other:hubspottabletype", "properties_group",
            "other:isobjectsapitable", "false", "other:supportedoperators", "=", "other:version", "20"});
        // Files and Folders both set other:supportsurlparameters to true and select from
        // /json/results.
        definitions.add(new String[]{"VIEW", "title", "Files", "description",
            "Search through files in the file manager. Does not display hidden or archived files. Requires files or files.ui_hidden.read as a scope.",
            "other:supportsurlparameters", "true", "other:selectxpaths", "/json/results"});
        definitions.add(new String[]{"VIEW", "title", "Folders", "description",
            "Search for folders. Does not contain hidden or archived folders. Requires files or files.ui_hidden.read as a scope.",
            "other:supportsurlparameters", "true", "other:selectxpaths", "/json/results"});
        // other:supportsUrlParameters appears here in mixed case, next to the lower-case
        // other:supportedoperators and other:insertxpath.
        definitions.add(new String[]{"TABLE", "title", "Forms", "description",
            "Retrieve HubSpot forms used to collect lead information about your visitors and contacts.",
            "other:supportedoperators", "=", "other:insertxpath", "/json/", "other:selectxpaths", "/json/results",
            "other:supportsUrlParameters", "true"});
        // LeadPipelines is a VIEW with no insertxpath. LeadPipelineStages below is a TABLE with
        // one, as is OrderPipelines.
        definitions.add(new String[]{"VIEW", "title", "LeadPipelines", "description", "Pipelines of Leads in HubSpot.",
            "other:objecttype", "Leads", "other:selectxpaths", "/json/results", "other:hubspottabletype", "Pipelines"});
        definitions.add(new String[]{"TABLE", "title", "LeadPipelineStages", "description",
            "Pipeline stages of Leads in HubSpot.", "other:insertxpath", "/json/", "other:objecttype", "Leads",
            "other:selectxpaths", "/json/results, /json/results/stages", "other:hubspottabletype", "PipelineStages"});
        definitions.add(new String[]{"VIEW", "title", "LeadPropertiesHistory", "other:schema", "hubspotv3", "description",
            "Retrieve the available Lead properties history in HubSpot.", "other:parent", "Leads",
            "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false", "other:version", "20"});
        definitions.add(new String[]{"TABLE", "title", "LeadPropertyGroups", "other:schema", "hubspotv3", "description",
            "Retrieve the available Lead property groups in HubSpot.", "other:insertxpath", "/json/",
            "other:selectxpaths", "/json/results", "other:hubspottabletype", "properties_group",
            "other:isobjectsapitable", "false", "other:supportedoperators", "=", "other:version", "20"});
        // ListMemberships has no insertxpath. Lists below adds one and selects from /json/lists
        // rather than /json/results.
        definitions.add(new String[]{"TABLE", "title", "ListMemberships", "description",
            "Represents the relationships between HubSpot lists and CRM objects (contacts, companies, deals, etc.). Each record defines a single object's membership in a specific list, enabling segmentation and targeted marketing activities.",
            "other:selectxpaths", "/json/results"});
        definitions.add(new String[]{"TABLE", "title", "Lists", "description",
            "Retrieves and describes all lists in your HubSpot account.", "other:selectxpaths", "/json/lists",
            "other:insertxpath", "/json/"});
        // other:objecttype and other:hubspottabletype follow the row's subject: emails with
        // MarketingEmails here, and marketing-events with MarketingEvents in the next row.
        definitions.add(new String[]{"TABLE", "title", "MarketingEmails", "description", "Marketing emails in HubSpot.",
            "other:insertxpath", "/json/", "other:objecttype", "emails", "other:supportsurlparameters", "true",
            "other:selectxpaths", "/json/results", "other:hubspottabletype", "MarketingEmails"});
        definitions.add(new String[]{"TABLE", "title", "MarketingEvents", "description", "Marketing events in HubSpot.",
            "other:insertxpath", "/json/", "other:objecttype", "marketing-events", "other:supportsurlparameters",
            "true", "other:selectxpaths", "/json/results", "other:hubspottabletype", "MarketingEvents"});
        definitions.add(new String[]{"TABLE", "title", "OrderPipelines", "description", "Pipelines of Orders in HubSpot.",
            "other:objecttype", "Orders", "other:selectxpaths", "/json/results", "other:hubspottabletype", "Pipelines",
            "other:insertxpath", "/json/"});
        definitions.add(new String[]{"TABLE", "title", "OrderPipelineStages", "description",
            "Pipeline stages of Orders in HubSpot.", "other:insertxpath", "/json/", "other:objecttype", "Orders",
            "other:selectxpaths", "/json/results, /json/results/stages", "other:hubspottabletype", "PipelineStages"});
        // Unlike the other history rows in this list, this one sets other:selectxpaths, with two
        // paths that each end in a slash.
        definitions.add(new String[]{"VIEW", "title", "OrderPropertiesHistory", "other:schema", "hubspotv3",
            "description", "Retrieve the available Order properties history in HubSpot.", "other:selectxpaths",
            "/json/results/, /json/results/propertiesWithHistory/", "other:parent", "Orders",
            "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false", "other:version", "20"});
        definitions.add(new String[]{"TABLE", "title", "OrderPropertyGroups", "other:schema", "hubspotv3", "description",
            "Retrieve the available Order property groups in HubSpot.", "other:insertxpath", "/json/",
            "other:selectxpaths", "/json/results", "other:hubspottabletype", "properties_group",
            "other:isobjectsapitable", "false", "other:supportedoperators", "=", "other:version", "20"});
        definitions.add(new String[]{"VIEW", "title", "Owners", "description",
            "HubSpot uses owners to assign CRM objects to specific people in your organization. The endpoints described here are used to get a list of the owners that are available for an account.",
            "other:supportsurlparameters", "true", "other:supportedoperators", "=", "other:selectxpaths",
            "/json/results"});
        // Selects from /json itself rather than a results array.
        definitions.add(new String[]{"VIEW", "title", "PerformanceWorkflows", "description",
            "Get a breakdown of the performance of a workflow based on the specified time period.", "other:selectxpaths",
            "/json"});
        // Rows with other:isinternal set to true. PropertiesColumnsInternal carries only its title
        // and that flag, making a 5-element row with no description.
        definitions.add(new String[]{"VIEW", "title", "Pipelines", "other:isinternal", "true", "description",
            "This table is for internal purposes only."});
        definitions.add(
            new String[]{"VIEW", "title", "PipelineStages", "other:isinternal", "true", "description",
                "This table is for internal purposes only."});
        definitions.add(new String[]{"VIEW", "title", "PropertiesColumnsInternal", "other:isinternal", "true"});
        // Roles and Teams share hubspottabletype settings, set supportsurlparameters to false, and
        // select from /json/results.
        definitions.add(
            new String[]{"VIEW", "title", "Roles", "description", "Retrieves details about an account's roles.",
                "other:supportsurlparameters", "false", "other:hubspottabletype", "settings", "other:selectxpaths",
                "/json/results"});
        definitions.add(
            new String[]{"VIEW", "title", "SharedColumns", "other:isinternal", "true", "description",
                "This table is for internal purposes only."});
        definitions.add(
            new String[]{"VIEW", "title", "Teams", "description", "Returns details about an account's teams.",
                "other:supportsurlparameters", "false", "other:hubspottabletype", "settings", "other:selectxpaths",
                "/json/results"});
        // Selects both /json and /json/results and lists = as its only operator.
        definitions.add(
            new String[]{"VIEW", "title", "ThreadMessages", "description",
                "Retrieve the entire message history in a Thread", "other:supportedoperators", "=",
                "other:selectxpaths", "/json, /json/results"});
        // Writes the insert key as other:insertXPath, a spelling that differs from the
        // other:insertxpath used by most rows.
        definitions.add(
            new String[]{"TABLE", "title", "Threads", "description",
                "Retrieve the available Threads in a Conversation in HubSpot.", "other:supportsUrlParameters", "true",
                "other:selectxpaths", "/json/results", "other:insertXPath", "/json/"});
        definitions.add(new String[]{"TABLE", "title", "TicketPipelines", "description",
            "Discover pipelines that a ticket goes through in HubSpot.", "other:insertxpath", "/json/", "other:objecttype",
            "tickets", "other:selectxpaths", "/json/results", "other:hubspottabletype", "Pipelines"});
        definitions.add(new String[]{"TABLE", "title", "TicketPipelineStages", "description",
            "Pipeline stages of tickets in HubSpot.", "other:insertxpath", "/json/", "other:objecttype", "tickets",
            "other:selectxpaths", "/json/results, /json/results/stages", "other:hubspottabletype", "PipelineStages"});
        definitions.add(new String[]{"VIEW", "title", "TicketPropertiesHistory", "other:schema", "hubspotv3",
            "description", "Retrieve the available Ticket properties history in HubSpot.", "other:parent", "Tickets",
            "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false", "other:version", "20"});
        definitions.add(new String[]{"TABLE", "title", "TicketPropertyGroups", "other:schema", "hubspotv3",
            "description", "Retrieve the available Ticketpropertygroups in HubSpot.", "other:insertxpath", "/json/",
            "other:selectxpaths", "/json/results", "other:hubspottabletype", "properties_group",
            "other:isobjectsapitable", "false", "other:supportedoperators", "=", "other:version", "20"});
        // Like ThreadMessages, it selects /json and /json/results, and it sets
        // supportsurlparameters to false.
        definitions.add(
            new String[]{"VIEW", "title", "UserProvisioning", "other:schema", "hubspotv3", "description",
                "Retrieves details about users in the account, along with their permissions.",
                "other:supportsurlparameters", "false", "other:selectxpaths", "/json, /json/results",
                "other:supportedoperators", "="});
        // Twelve pairs, 25 elements, the most of any row in this file. Besides the shared keys, it
        // sets internalname, objecttype users, objecttypesingular User and supportsprojection
        // true, and it lists three operators in one comma-separated value.
        definitions.add(
            new String[]{"VIEW", "title", "Users", "other:catalog", "CData", "other:schema", "HubSpotv3",
                "description", "Retrieve user information such as working hours, time zone, additional phone numbers, and job title.",
                "other:selectxpaths", "/json/results,/json/results/properties", "other:supportsprojection", "true",
                "other:supportedoperators", "=, !=, IN", "other:internalname", "Users", "other:hubspottabletype",
                "static", "other:isobjectsapitable", "true", "other:objecttype", "users", "other:objecttypesingular",
                "User"});
        definitions.add(new String[]{"VIEW", "title", "WebAnalytics", "description",
            "The Web Analytics endpoint allows developers to find and filter events associated with a CRM object of any type.",
            "other:supportsurlparameters", "true", "other:selectxpaths", "/json/results"});
        // The only row in this file with an xmlns:other pair among its attributes. It also writes
        // other:insertXPath in mixed case.
        definitions.add(new String[]{"TABLE", "title", "Workflows", "description", "Select and manage HubSpot workflows.",
            "xmlns:other", "http://apiscript.com/ns?v1", "other:hubspottabletype", "workflows", "other:insertXPath",
            "/json/", "other:selectxpaths", "/json/workflows", "other:supportsUrlParameters", "false"});
    }

    // Each entry is the kind (TABLE or VIEW) followed by attribute name/value pairs.
    private static void addV4Definitions(List<String[]> definitions) {
        // The V4 catalog repeats the Company, Contact, Deal, Lead, Order and Ticket history views,
        // with other:schema set to hubspotv4, and adds association and subscription rows. Each
        // history row keeps the parent and type pairs of its V3 counterpart.
        definitions.add(new String[]{"VIEW", "title", "AssociationsLabels", "other:schema", "HubSpotV4", "description",
            "Retrieve all available association types between a pair of CRM objects.", "other:version", "20",
            "other:selectXPaths", "/json/results"});
        definitions.add(new String[]{"VIEW", "title", "CompanyPropertiesHistory", "other:schema", "hubspotv4",
            "description", "Retrieve the available Company properties history in HubSpot.", "other:parent",
            "Companies", "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false",
            "other:version", "20"});
        definitions.add(new String[]{"VIEW", "title", "ContactPropertiesHistory", "other:schema", "hubspotv4",
            "description", "Retrieve the available Contact properties history in HubSpot.", "other:parent", "Contacts",
            "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false", "other:version", "20"});
        definitions.add(new String[]{"VIEW", "title", "DealPropertiesHistory", "other:schema", "hubspotv4", "description",
            "Retrieve the available Deal properties history in HubSpot.", "other:parent", "Deals",
            "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false", "other:version", "20"});
        definitions.add(new String[]{"VIEW", "title", "LeadPropertiesHistory", "other:schema", "hubspotv4", "description",
            "Retrieve the available Lead properties history in HubSpot.", "other:parent", "Leads",
            "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false", "other:version", "20"});
        // As in V3, the Order history row is the only history row here that sets
        // other:selectxpaths.
        definitions.add(new String[]{"VIEW", "title", "OrderPropertiesHistory", "other:schema", "hubspotv4",
            "description", "Retrieve the available Order properties history in HubSpot.", "other:selectxpaths",
            "/json/results/, /json/results/propertiesWithHistory/", "other:parent", "Orders",
            "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false", "other:version", "20"});
        // SharedColumns also appears in the V3 list, but each catalog holds its own array, so
        // editing one row leaves the other unchanged.
        definitions.add(
            new String[]{"VIEW", "title", "SharedColumns", "other:isinternal", "true", "description",
                "This table is for internal purposes only."});
        // The insert key is written other:insertXpath here, a third spelling after insertxpath and
        // insertXPath.
        definitions.add(new String[]{"VIEW", "title", "SubscriptionPreferences", "other:schema", "HubSpotV4",
            "description", "Retrieve subscription preferences for contacts.", "other:version", "20",
            "other:insertXpath", "/json/", "other:selectXPaths", "/json/results"});
        // other:supportsurlparameters is true here, while SubscriptionPreferences above sets no
        // such pair.
        definitions.add(new String[]{"VIEW", "title", "SubscriptionTypes", "other:schema", "HubSpotV4", "description",
            "Retrieve all available subscription types.", "other:supportsurlparameters", "true", "other:version", "20",
            "other:selectXPaths", "/json/results"});
        definitions.add(new String[]{"VIEW", "title", "TicketPropertiesHistory", "other:schema", "hubspotv4", "description",
            "Retrieve the available Ticket properties history in HubSpot.", "other:parent", "Tickets",
            "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false", "other:version", "20"});
    }
}
