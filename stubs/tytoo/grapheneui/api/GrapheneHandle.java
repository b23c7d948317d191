// Stand-in for GrapheneUI's GrapheneHandle.
package tytoo.grapheneui.api;

public final class GrapheneHandle {
}
