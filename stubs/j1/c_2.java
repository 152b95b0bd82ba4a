// Stand-in for the ad service's start-up listener (no network, no real ads).
package j1;

public interface c_2 {
    void a(b_2 status);
}
