/*
 * Parses the body of the most recently recorded request as a JSON object for the account tests.
 */
package com.brilalio.erp.account;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import standin.ErpServer;

/** The last request's JSON body, which the account tests read. */
final class Ui {
    static JsonObject lastBody(ErpServer server) {
        List<ErpServer.Request> r = server.requests();
        // Throws if no request was recorded, and getAsJsonObject throws if the last body is not a
        // JSON object.
        return JsonParser.parseString(r.get(r.size() - 1).body).getAsJsonObject();
    }
}
