/*
 * Serializable message holding header fields plus a list of Content entries. Each Content is also
 * serializable, so the whole message can be serialized together. Fields are public and also
 * reachable through getters and setters, which read and write the same state. toString prints the
 * header fields, then appends every Content's own string right after them with no separator.
 */
package com.oa.android.rf.taxihome.service;

import java.io.Serializable;
import java.util.List;

public class TMessage implements Serializable {

	/**
	 * A fixed serialVersionUID keeps previously serialized messages readable as long as the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	public long defultType;
	public int messageId;
	public int ackMsgId;
	public String sender;
	public String reseivers;
	public String sendTime;
	public List<Content> content;
	/**
	 * New instances start with isAck set to 1 until setIsAck changes it.
	 */
	public short isAck = 1;

	public long getDefultType() {
		return defultType;
	}

	public void setDefultType(long defultType) {
		this.defultType = defultType;
	}

	public int getMessageId() {
		return messageId;
	}

	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}

	public int getAckMsgId() {
		return ackMsgId;
	}

	public void setAckMsgId(int ackMsgId) {
		this.ackMsgId = ackMsgId;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getReseivers() {
		return reseivers;
	}

	public void setReseivers(String reseivers) {
		this.reseivers = reseivers;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	/**
	 * The accessor pair is named after contentList but works on the content field, returning and
	 * storing the list reference itself without copying.
	 */
	public List<Content> getContentList() {
		return content;
	}

	public void setContentList(List<Content> contentList) {
		this.content = contentList;
	}

	public short getIsAck() {
		return this.isAck;
	}

	public void setIsAck(short isAck) {
		this.isAck = isAck;
	}

	@Override
	public String toString() {
		// The header part omits content; content entries are appended below only when present.
		String tString = "TMessage {" + "defultType=" + defultType + ", "
				+ "messageId=" + messageId + ", " + "ackMsgId=" + ackMsgId
				+ ", " + "sender=" + sender + ", " + "reseivers=" + reseivers
				+ ", " + "sendTime=" + sendTime + ", " + "isAck=" + isAck + "}";
		// Null or empty lists add nothing; with two entries the result reads TMessage {...}Content
		// {...}Content {...}.
		if (content != null && content.size() > 0) {
			for (Content item : content) {
				tString += item.toString();
			}
		}
		return tString;
	}

	/**
	 * Static nested type, so entries need no enclosing TMessage instance and serialize on their
	 * own.
	 */
	public static class Content implements Serializable {

		private static final long serialVersionUID = 1L;
		/**
		 * Lsh, MenuKey and MenukeyLsh are ints, while counts such as TsCount and Totalcount are
		 * held as strings.
		 */
		public int Lsh;
		public String Lb;
		public String TsCount;
		public int MenuKey;
		public String TsNr;
		public String ClR;
		public String LrRq;
		public String LrSj;
		public String Parentmenukey;
		public String Totalcount;
		public int MenukeyLsh;
		public String MenuCaption;
		public String IconApp;
		public String MactionApp;

		public int getLsh() {
			return Lsh;
		}

		public void setLsh(int lsh) {
			Lsh = lsh;
		}

		public String getLb() {
			return Lb;
		}

		public void setLb(String lb) {
			Lb = lb;
		}

		public String getTsCount() {
			return TsCount;
		}

		public void setTsCount(String tsCount) {
			TsCount = tsCount;
		}

		public int getMenuKey() {
			return MenuKey;
		}

		public void setMenuKey(int menuKey) {
			MenuKey = menuKey;
		}

		public String getTsNr() {
			return TsNr;
		}

		public void setTsNr(String tsNr) {
			TsNr = tsNr;
		}

		public String getClR() {
			return ClR;
		}

		public void setClR(String clR) {
			ClR = clR;
		}

		public String getLrRq() {
			return LrRq;
		}

		public void setLrRq(String lrRq) {
			LrRq = lrRq;
		}

		public String getLrSj() {
			return LrSj;
		}

		public void setLrSj(String lrSj) {
			LrSj = lrSj;
		}

		public String getParentmenukey() {
			return Parentmenukey;
		}

		public void setParentmenukey(String parentmenukey) {
			Parentmenukey = parentmenukey;
		}

		public String getTotalcount() {
			return Totalcount;
		}

		public void setTotalcount(String totalcount) {
			Totalcount = totalcount;
		}

		public int getMenukeyLsh() {
			return MenukeyLsh;
		}

		public void setMenukeyLsh(int menukeyLsh) {
			MenukeyLsh = menukeyLsh;
		}

		public String getMenuCaption() {
			return MenuCaption;
		}

		public void setMenuCaption(String menuCaption) {
			MenuCaption = menuCaption;
		}

		public String getIconApp() {
			return IconApp;
		}

		public void setIconApp(String iconApp) {
			IconApp = iconApp;
		}

		public String getMactionApp() {
			return MactionApp;
		}

		public void setMactionApp(String mactionApp) {
			MactionApp = mactionApp;
		}

		@Override
		public String toString() {
			// Every field appears in declaration order; null string fields print as the text null.
			return "Content {" + "Lsh=" + Lsh + ", " + "Lb=" + Lb + ", "
					+ "TsCount=" + TsCount + ", " + "MenuKey=" + MenuKey + ", "
					+ "TsNr=" + TsNr + ", " + "ClR=" + ClR + ", " + "LrRq="
					+ LrRq + ", " + "LrSj=" + LrSj + ", " + "Parentmenukey="
					+ Parentmenukey + ", " + "Totalcount=" + Totalcount + ", "
					+ "MenukeyLsh=" + MenukeyLsh + ", " + "MenuCaption="
					+ MenuCaption + ", " + "IconApp=" + IconApp + ", "
					+ "MactionApp=" + MactionApp + "}";
		}
	}
}
