// Stand-in for the code's name for Gson's serialiser: a(Object) hands on to Gson's toJson.
package com.d.a;

import com.google.gson.Gson;

public class e {
    public String a(Object src) {
        return new Gson().toJson(src);
    }
}
