// Stand-in for the backend's complaint web methods (ComplaintListing, CancelComplaint, AddComplaint, SaveComplaintDetail, ViewComplaintDetail, SaveComplaintFeedback, ViewDashboard).
package com.alvivex.standin;

final class ComplaintMethods {
    static void register(Registry r) {
    }
}
