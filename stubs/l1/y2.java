// Stand-in for the ad service's request as it is sent (no network, no real ads).
package l1;

public class y2 {
}
