// Stand-in for GrapheneUI's GrapheneCore.
package tytoo.grapheneui.api;

public final class GrapheneCore {
    public static GrapheneHandle register(String modId) { return new GrapheneHandle(); }
}
