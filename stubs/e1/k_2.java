// Stand-in for the ad service's full-screen content callback type (no network, no real ads).
package e1;

public abstract class k_2 {
}
