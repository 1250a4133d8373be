package SoldeTro;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Holds table and view definitions for HubSpot schemas. Neither field is read or written by the
 * methods shown, because both methods are static and fill the list passed to them.
 */
public class HubSpotTableDefinitions {

    /**
     * Keyed by attribute name. A Hashtable rejects null keys and values, so any pair put here must
     * have both parts set.
     */
    private Hashtable<String, String> attributes = new Hashtable<String, String>();

    /**
     * Each element has the layout described above the add methods. Its length is always odd: one
     * kind plus an even count of name/value items.
     */
    private List<String[]> definitions = new ArrayList<String[]>();

    // Each entry is the kind (TABLE or VIEW) followed by attribute name/value pairs.
    private static void addV3Definitions(List<String[]> definitions) {
        // The attribute names and values are plain strings, so their spelling and case are kept
        // exactly as written. Anything that looks them up must match that.
        definitions.add(new String[]{"VIEW", "title", "AssociationsTypes", "other:schema", "HubSpotV3", "description",
            "Retrieve all available association types between a pair of CRM objects.", "other:version", "20",
            "other:selectXPaths", "/json/results"});
        // This entry has its own base URL and a batch endpoint, which the other entries here do
        // not. The selectxpaths value lists several paths separated by commas.
        definitions.add(new String[]{"TABLE", "title", "Campaigns", "other:catalog", "CData", "other:schema",
            "HubSpotV3", "description", "Retrieve the available marketing Campaigns in HubSpot",
            "other:insertxpath", "/json/properties/", "other:selectxpaths", "/json/results,/json/results/properties",
            "other:supportsprojection", "true", "other:useCustomBaseURL", "true", "other:commonBatchEndpoint",
            "/marketing/v3/campaigns/batch/"});
        // The properties_history views name their object table in other:parent, for example
        // Companies. They also set isobjectsapitable to false, so the view does not stand for an
        // object itself.
        definitions.add(new String[]{"VIEW", "title", "CompanyPropertiesHistory", "other:schema", "hubspotv3",
            "description", "Retrieve the available Company properties history in HubSpot.", "other:parent",
            "Companies", "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false",
            "other:version", "20"});
        // The properties_group tables accept only the = operator and insert at /json/. The same
        // pattern repeats for Contacts, Deals, Leads, Orders and Tickets.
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
        definitions.add(new String[]{"TABLE", "title", "CustomObjectAssociations", "description",
            "Retrieve and manage associations between Custom object types in HubSpot.", "other:insertxpath", "/json/",
            "other:selectxpaths", "/json/results,/json/results/associations"});
        definitions.add(new String[]{"VIEW", "title", "CustomObjectProperties", "description",
            "Retrieve the available Custom Objects Properties in HubSpot.", "other:selectxpaths",
            "/json/results,/json/results/properties", "other:hubspottabletype", "properties"});
        definitions.add(new String[]{"VIEW", "title", "CustomObjects", "description",
            "Retrieve the available Custom Objects in HubSpot.", "other:selectxpaths", "/json/results"});
        // The Pipelines and PipelineStages entries share a hubspottabletype and differ only in
        // other:objecttype. Here that is deals, and other entries use Leads, Orders or tickets.
        // Adding a pipeline table for another object means copying this pair and changing
        // objecttype.
        definitions.add(new String[]{"TABLE", "title", "DealPipelines", "description", "Pipelines of deals in HubSpot.",
            "other:insertxpath", "/json/", "other:objecttype", "deals", "other:selectxpaths", "/json/results",
            "other:hubspottabletype", "Pipelines"});
        // The stages come from the nested path /json/results/stages, which sits beside the
        // pipeline rows at /json/results.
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
        // The scope named in the description is shown to users. Changing the required scope would
        // mean editing this text as well.
        definitions.add(new String[]{"VIEW", "title", "Files", "description",
            "Search through files in the file manager. Does not display hidden or archived files. Requires files or files.ui_hidden.read as a scope.",
            "other:supportsurlparameters", "true", "other:selectxpaths", "/json/results"});
        definitions.add(new String[]{"VIEW", "title", "Folders", "description",
            "Search for folders. Does not contain hidden or archived folders. Requires files or files.ui_hidden.read as a scope.",
            "other:supportsurlparameters", "true", "other:selectxpaths", "/json/results"});
        definitions.add(new String[]{"TABLE", "title", "Forms", "description",
            "Retrieve HubSpot forms used to collect lead information about your visitors and contacts.",
            "other:supportedoperators", "=", "other:insertxpath", "/json/", "other:selectxpaths", "/json/results",
            "other:supportsUrlParameters", "true"});
        // This is a VIEW, unlike the Deal, Order and Ticket pipelines, so it has no insertxpath.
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
        definitions.add(new String[]{"TABLE", "title", "ListMemberships", "description",
            "Represents the relationships between HubSpot lists and CRM objects (contacts, companies, deals, etc.). Each record defines a single object's membership in a specific list, enabling segmentation and targeted marketing activities.",
            "other:selectxpaths", "/json/results"});
        definitions.add(new String[]{"TABLE", "title", "Lists", "description",
            "Retrieves and describes all lists in your HubSpot account.", "other:selectxpaths", "/json/lists",
            "other:insertxpath", "/json/"});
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
        // Only the Order history view sets selectxpaths. It reads the nested propertiesWithHistory
        // path, while the other history views set no xpath at all.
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
        definitions.add(new String[]{"VIEW", "title", "PerformanceWorkflows", "description",
            "Get a breakdown of the performance of a workflow based on the specified time period.", "other:selectxpaths",
            "/json"});
        // Entries marked other:isinternal describe tables for internal use, as their descriptions
        // say. Their descriptions state they are not meant for users.
        definitions.add(new String[]{"VIEW", "title", "Pipelines", "other:isinternal", "true", "description",
            "This table is for internal purposes only."});
        definitions.add(
            new String[]{"VIEW", "title", "PipelineStages", "other:isinternal", "true", "description",
                "This table is for internal purposes only."});
        // This is the only entry with no description, so anything reading the attributes must
        // allow description to be absent.
        definitions.add(new String[]{"VIEW", "title", "PropertiesColumnsInternal", "other:isinternal", "true"});
        // The settings views set supportsurlparameters to false outright rather than leaving it
        // out.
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
        definitions.add(
            new String[]{"VIEW", "title", "ThreadMessages", "description",
                "Retrieve the entire message history in a Thread", "other:supportedoperators", "=",
                "other:selectxpaths", "/json, /json/results"});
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
        definitions.add(
            new String[]{"VIEW", "title", "UserProvisioning", "other:schema", "hubspotv3", "description",
                "Retrieves details about users in the account, along with their permissions.",
                "other:supportsurlparameters", "false", "other:selectxpaths", "/json, /json/results",
                "other:supportedoperators", "="});
        // This is the only entry that allows more than equality, through "=, !=, IN". It also
        // carries both the plural objecttype and the singular object name.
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
        // The pair xmlns:other and its URI is stored like any other attribute.
        definitions.add(new String[]{"TABLE", "title", "Workflows", "description", "Select and manage HubSpot workflows.",
            "xmlns:other", "http://apiscript.com/ns?v1", "other:hubspottabletype", "workflows", "other:insertXPath",
            "/json/", "other:selectxpaths", "/json/workflows", "other:supportsUrlParameters", "false"});
    }

    // Each entry is the kind (TABLE or VIEW) followed by attribute name/value pairs.
    private static void addV4Definitions(List<String[]> definitions) {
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
        definitions.add(new String[]{"VIEW", "title", "OrderPropertiesHistory", "other:schema", "hubspotv4",
            "description", "Retrieve the available Order properties history in HubSpot.", "other:selectxpaths",
            "/json/results/, /json/results/propertiesWithHistory/", "other:parent", "Orders",
            "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false", "other:version", "20"});
        // SharedColumns is internal in both schemas. Keep the two copies in step when changing
        // one.
        definitions.add(
            new String[]{"VIEW", "title", "SharedColumns", "other:isinternal", "true", "description",
                "This table is for internal purposes only."});
        // SubscriptionPreferences gives an insert path even though it is declared a VIEW.
        definitions.add(new String[]{"VIEW", "title", "SubscriptionPreferences", "other:schema", "HubSpotV4",
            "description", "Retrieve subscription preferences for contacts.", "other:version", "20",
            "other:insertXpath", "/json/", "other:selectXPaths", "/json/results"});
        definitions.add(new String[]{"VIEW", "title", "SubscriptionTypes", "other:schema", "HubSpotV4", "description",
            "Retrieve all available subscription types.", "other:supportsurlparameters", "true", "other:version", "20",
            "other:selectXPaths", "/json/results"});
        definitions.add(new String[]{"VIEW", "title", "TicketPropertiesHistory", "other:schema", "hubspotv4", "description",
            "Retrieve the available Ticket properties history in HubSpot.", "other:parent", "Tickets",
            "other:hubspottabletype", "properties_history", "other:isobjectsapitable", "false", "other:version", "20"});
    }
}
