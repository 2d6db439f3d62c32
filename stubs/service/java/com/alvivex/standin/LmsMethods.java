// Stand-in for the backend's lift monitoring (LMS) and branch web methods (ViewLMSDashboard, ViewLiftListing, ViewLiftDetails, ViewBranchList, ViewStateBranchList).
package com.alvivex.standin;

final class LmsMethods {
    static void register(Registry r) {
    }
}
