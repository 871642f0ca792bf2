// Stand-in for Play services' GoogleApiClient: the helper's client, holding nothing.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
