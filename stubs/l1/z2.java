// Stand-in for the ad service's request info (no network, no real ads).
package l1;

public class z2 {

    private final String requestId;

    public z2(String requestId) {
        this.requestId = requestId;
    }

    public String a() {
        return requestId;
    }
}
