// Stand-in for the ad service's load error (no network, no real ads).
package e1;

public class l_2 {

    private final String message;

    public l_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Ad failed to load: " + message;
    }
}
