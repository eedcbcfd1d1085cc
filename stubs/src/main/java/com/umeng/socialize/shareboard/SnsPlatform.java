// Stand-in for Umeng share (see ShareAction): a platform on the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
