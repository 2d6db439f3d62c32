/*
 * Declares an empty controller class with no fields or methods.
 */
package com.alvivex.client.controller;

public class HeaderBar {
}
