/*
 * Holds the discovery page payload parsed by Gson: search keys, search words, hot news, hot
 * people, column news and two more FindNews lists. The hot-men, news, search-word and water-news
 * getters create and store an empty ArrayList when the field is null. getSearchKeyList,
 * getColumnNewsList and getAlbumList return null unchanged. getMenuList builds the page's shortcut
 * menu from the system config switches.
 */
package com.lantarix.news.model.find;

import com.app.lanjing.R;
import com.google.gson.annotations.SerializedName;
import com.lantarix.news.main.SystemConfigManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 发现数据实体类
 */
public class FindPageData {


	/**
	 * 热门搜索关键字
	 */
	@SerializedName("hot_word_list")
	private List<SearchKey> mSearchKeyList;
	/**
	 * 热门关键字
	 */
	@SerializedName("search_words")
	private List<String> searchWordList;
	/**
	 * 热门新闻
	 */
	@SerializedName("hot_news")
	private List<FindNews> findNewsList;
	/**
	 * 热门人物
	 */
	@SerializedName("hot_men")
	private List<HotMen> hotMenList;
	/**
	 * 栏目新闻
	 */
	@SerializedName("column_news")
	private ColumnNewsList columnNewsList;
	/**
	 * 浑水号
	 */
	@SerializedName("water_news")
	private List<FindNews> waterNewsList;

	/**
	 * 朗读专辑
	 */
	@SerializedName("video_selection")
	private List<FindNews> albumList;

	public ColumnNewsList getColumnNewsList() {
		return columnNewsList;
	}

	public void setColumnNewsList(ColumnNewsList columnNewsList) {
		this.columnNewsList = columnNewsList;
	}

	public List<SearchKey> getSearchKeyList() {
		return mSearchKeyList;
	}

	public void setSearchKeyList(List<SearchKey> mSearchKeyList) {
		this.mSearchKeyList = mSearchKeyList;
	}

	public List<HotMen> getHotMenList() {
		// The created list is stored, so items a caller adds remain in this object.
		if (hotMenList == null) {
			hotMenList = new ArrayList<>();
		}
		return hotMenList;
	}

	public void setHotMenList(List<HotMen> hotMenList) {
		this.hotMenList = hotMenList;
	}

	public List<FindNews> getFindNewsList() {
		if (findNewsList == null) {
			findNewsList = new ArrayList<>();
		}
		return findNewsList;
	}

	public void setFindNewsList(List<FindNews> findNewsList) {
		this.findNewsList = findNewsList;
	}

	public List<String> getSearchWordList() {
		if (searchWordList == null) {
			searchWordList = new ArrayList<>();
		}
		return searchWordList;
	}

	public void setSearchWordList(List<String> searchWordList) {
		this.searchWordList = searchWordList;
	}

	public List<FindNews> getWaterNewsList() {
		if (waterNewsList == null) {
			waterNewsList = new ArrayList<>();
		}
		return waterNewsList;
	}

	public void setWaterNewsList(List<FindNews> waterNewsList) {
		this.waterNewsList = waterNewsList;
	}

	public List<FindNews> getAlbumList() {
		return albumList;
	}

	public void setAlbumList(List<FindNews> albumList) {
		this.albumList = albumList;
	}

	/**
	 * One menu entry: a drawable resource id and the label shown with it.
	 */
	public static class MenuInfo {
		private int resId;
		private String menuName;

		public int getResId() {
			return resId;
		}

		public void setResId(int resId) {
			this.resId = resId;
		}

		public String getMenuName() {
			return menuName;
		}

		public void setMenuName(String menuName) {
			this.menuName = menuName;
		}

		public MenuInfo() {
		}

		public MenuInfo(int resId, String menuName) {
			this.resId = resId;
			this.menuName = menuName;
		}
	}

	/**
	 * Builds a new list on every call and reads SystemConfigManager's current config each time.
	 * Two entries are fixed and two depend on switches, so the result holds two to four items in a
	 * fixed order. With the flash switch on and the whale switch off, it holds the flash, topic
	 * and column icons in that order.
	 */
	public static List<MenuInfo> getMenuList() {
		List<MenuInfo> menuInfoList = new ArrayList<>();
		if (SystemConfigManager.getInstance().getConfig().getNewsFlashSwitch().isEnable()) {
			menuInfoList.add(new MenuInfo(R.drawable.icon_find_flash, "快报"));
		}
		menuInfoList.add(new MenuInfo(R.drawable.icon_find_topic, "话题"));
		if (SystemConfigManager.getInstance().getConfig().getWhaleVideoSwitch().isEnable()) {
			menuInfoList.add(new MenuInfo(R.drawable.icon_find_whale, "鲸视频"));
		}
		menuInfoList.add(new MenuInfo(R.drawable.icon_find_cloumn, "浑水号"));
		return menuInfoList;
	}

}
