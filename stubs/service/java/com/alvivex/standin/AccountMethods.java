// Stand-in for the backend's account, contact and notification web methods (ViewAccountDetails, SaveAccount, ViewContactUs, ViewNotifications).
package com.alvivex.standin;

final class AccountMethods {
    static void register(Registry r) {
    }
}
