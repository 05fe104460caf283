/*
 * Holds the server base address as one shared static string.
 */
package com.ixdelia.wizard.util;

public class DataGlobal {

    public static String URL_SERVER = "http://app-server.example/streaming_toku/web/";
}
