/*
 * A serializable holder for app-wide data, kept in Info.mLeftAppInfoList. The nested Infos carries
 * the share link that the product screen's share text ends with.
 */
package com.dradatro.app.advancedB99335.bean;

import java.io.Serializable;

/** The app's own data, loaded by the home screen; it holds the share link. */
public class LeftAppInfoList implements Serializable {
	private Infos infos;

	public Infos getInfos() { return infos; }
	public void setInfos(Infos infos) { this.infos = infos; }

	public static class Infos implements Serializable {
		private String shareUrl;

		public String getShareUrl() { return shareUrl; }
		public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
	}
}
