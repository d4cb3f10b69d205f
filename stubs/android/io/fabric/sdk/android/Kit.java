// Stand-in for Fabric's Kit (the Fabric SDK is not served): a component handed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}
