/*
 * Gson shape of a transport dashboard response with a status code, a message and five independent
 * lists: students, transport details, organisation groups, bus routes with crew, and bus route
 * timings. Each list element type is an inner class matched to one JSON array by key. Nothing here
 * links the lists. BusRouteID appears in the student, transport detail and route detail rows, but
 * no code joins on it.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransportDashboardResponse {

    /**
     * One student row. PickupTime and DropTime stay unparsed Strings.
     */
    public class TransportDashboardStudentList {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("Class")
        @Expose
        public String Class;
        @SerializedName("Contact")
        @Expose
        public String Contact;
        @SerializedName("BusRouteID")
        @Expose
        public String BusRouteID;
        @SerializedName("PickupTime")
        @Expose
        public String PickupTime;
        @SerializedName("DropTime")
        @Expose
        public String DropTime;

    }

    /**
     * StudentCount is a String here, so it must be parsed before any arithmetic.
     */
    public class TransportDashboardTransportDetailList {

        @SerializedName("TransportID")
        @Expose
        public String TransportID;
        @SerializedName("Transport")
        @Expose
        public String Transport;
        @SerializedName("BusRouteID")
        @Expose
        public String BusRouteID;
        @SerializedName("Route")
        @Expose
        public String Route;
        @SerializedName("StudentCount")
        @Expose
        public String StudentCount;

    }

    /**
     * RouteCount and StudentCount are also Strings. The id key is spelled Orgid, exactly as the
     * server sends it.
     */
    public class TransportDashboardOrgGroupList {

        @SerializedName("Orgid")
        @Expose
        public String Orgid;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        @SerializedName("RouteCount")
        @Expose
        public String RouteCount;
        @SerializedName("StudentCount")
        @Expose
        public String StudentCount;

    }

    /**
     * Holds driver, conductor and vehicle details for a route, but no BusRouteID, only the Route
     * text.
     */
    public class TransportDashboardBusRouteList {

        @SerializedName("DriverName")
        @Expose
        public String DriverName;
        @SerializedName("DriverNo")
        @Expose
        public String DriverNo;
        @SerializedName("Vehicle")
        @Expose
        public String Vehicle;
        @SerializedName("RegistrationNumber")
        @Expose
        public String RegistrationNumber;
        @SerializedName("ConductorName")
        @Expose
        public String ConductorName;
        @SerializedName("Route")
        @Expose
        public String Route;
        @SerializedName("ConductorNo")
        @Expose
        public String ConductorNo;

    }

    /**
     * Timing rows keyed by BusRouteID, using the same PickupTime and DropTime field names as the
     * student rows.
     */
    public class TransportDashboardBusRouteDetailList {

        @SerializedName("BusRouteID")
        @Expose
        public String BusRouteID;
        @SerializedName("Route")
        @Expose
        public String Route;
        @SerializedName("PickupTime")
        @Expose
        public String PickupTime;
        @SerializedName("DropTime")
        @Expose
        public String DropTime;

    }

    /**
     * Read as long; a missing key leaves it 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * This list and the four below each stay null when their key is absent, so each needs its own
     * null check.
     */
    @SerializedName("TransportDashboardStudentList")
    @Expose
    public List<TransportDashboardStudentList> transportDashboardStudentList = null;
    @SerializedName("TransportDashboardTransportDetailList")
    @Expose
    public List<TransportDashboardTransportDetailList> transportDashboardTransportDetailList = null;
    @SerializedName("TransportDashboardOrgGroupList")
    @Expose
    public List<TransportDashboardOrgGroupList> transportDashboardOrgGroupList = null;
    @SerializedName("TransportDashboardBusRouteList")
    @Expose
    public List<TransportDashboardBusRouteList> transportDashboardBusRouteList = null;
    @SerializedName("TransportDashboardBusRouteDetailList")
    @Expose
    public List<TransportDashboardBusRouteDetailList> transportDashboardBusRouteDetailList = null;

}
