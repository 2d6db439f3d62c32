// Stand-in for the backend's customer satisfaction feedback web methods (ViewFBProjectSiteListing, ViewFBLiftListing, ViewFBQuestionListing, SaveFeedback).
package com.alvivex.standin;

final class FeedbackMethods {
    static void register(Registry r) {
    }
}
