// Stand-in for GrapheneUI's GrapheneBridge: prints each event.
package tytoo.grapheneui.api.bridge;

public class GrapheneBridge {
    public void emit(String event, String json) { System.out.println("emit " + event + " " + json); }
}
