// Stand-in for the ad service's ad format and settings type (no network, no real ads).
package e1;

public class b_2 {
}
