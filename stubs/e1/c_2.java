// Stand-in for the ad service's banner listener type (no network, no real ads).
package e1;

public abstract class c_2 {
}
