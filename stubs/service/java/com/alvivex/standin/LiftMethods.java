// Stand-in for the backend's lift snapshot and contract web methods (ViewLiftSnapshotListing, ViewLiftSnapshotDetails, ViewLiftSnapshotContractDetails, ViewContract).
package com.alvivex.standin;

final class LiftMethods {
    static void register(Registry r) {
    }
}
