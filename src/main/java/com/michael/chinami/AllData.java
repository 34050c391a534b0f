/*
 * Holds the levels of both games as parallel arrays read by index: topic and tkey pair a riddle
 * with its one-character answer, and ckey and rnum pair an idiom with its picture resource. The
 * arrays are instance fields, so Mypoint and the tests build a new AllData to read them. Level i
 * of each game reads index i of both arrays in its pair, so each pair must stay aligned and equal
 * in length.
 */
package com.michael.chinami;

import com.michael.think.R;

/**
 * The games' levels. topic[i] is a character riddle whose answer is the single character
 * tkey[i] (Caimi); rnum[i] is the picture of the idiom ckey[i] (Caichengyu). Caimi fills its
 * 24-cell grid from the other answers, so it needs at least 75 riddles.
 */
public class AllData {

	/**
	 * Eighty riddles in rows of five, and entry i is answered by tkey[i]. Adding or removing a
	 * riddle here needs the same change in tkey at the same index.
	 */
	String[] topic = {
			"有人靠在树旁歇脚", "太阳月亮一同出来", "女儿抱着小儿子", "在田里出大力气", "美玉藏在围墙里",
			"门里张着一张嘴", "门边竖起一只耳朵", "一匹马冲进门来", "一颗心关在门里", "门缝里透进阳光",
			"有人住在山边", "人说的话要算数", "河水流过工地", "水边有人问可否", "水色青青见底",
			"古人对着明月", "两个太阳叠起来", "三个太阳堆成堆", "三张嘴聚在一起", "三棵树连成片",
			"三个人结成伴", "三块石头垒起来", "两棵树并肩站", "两团火上下烧", "两张嘴上下连",
			"一人跟着一人走", "两个月亮做伙伴", "树下有个小孩", "十张嘴住一家", "千里来相会",
			"田地压在心上", "刀刃抵在心口", "自己的一颗心", "秋天到了心头", "相互惦记在心里",
			"今天放在心上", "心上住着一个亡", "奴隶心里有火气", "正中一颗心", "禾苗旁边燃起火",
			"禾苗边上张开口", "有人关在口中", "树木困在口里", "大人住在口中", "口里藏个十",
			"才子围在口里", "山上又叠一座山", "山下压着石头", "人坐在云上", "一人一张口",
			"水面起了皮", "每滴水汇到一起", "羊走到水边", "水边长出舌头", "去到水边",
			"水变少了", "土边也站着", "土堆成墙", "女子骑马", "女子所生",
			"女子在古边", "女子未出阁", "女子且慢走", "山边燃起一把火", "树旁有一寸地",
			"树木遇见公公", "树木交朋友", "中午说的话", "舌头说话", "我说的话",
			"十句话", "太阳照着寺", "太阳照青天", "太阳生出来", "眼睛青青",
			"眼睛旁有个艮", "白色的水", "上小下大", "不正", "力气加在口上"
	};

	/**
	 * Mypoint makes one level cell per entry here, so this array's length is the riddle game's
	 * level count. LevelDoneTest treats pass equal to this length as every level done.
	 */
	String[] tkey = {
			"休", "明", "好", "男", "国",
			"问", "闻", "闯", "闷", "间",
			"仙", "信", "江", "河", "清",
			"胡", "昌", "晶", "品", "森",
			"众", "磊", "林", "炎", "吕",
			"从", "朋", "李", "古", "重",
			"思", "忍", "息", "愁", "想",
			"念", "忘", "怒", "忠", "秋",
			"和", "囚", "困", "因", "田",
			"团", "出", "岩", "会", "合",
			"波", "海", "洋", "活", "法",
			"沙", "地", "城", "妈", "姓",
			"姑", "妹", "姐", "灿", "村",
			"松", "校", "许", "话", "语",
			"计", "时", "晴", "星", "睛",
			"眼", "泉", "尖", "歪", "加"
	};

	/**
	 * Twenty-four idioms, each at the same index as its picture in rnum. The tests tap each
	 * idiom's characters into its level's grid, and treat cpass equal to this length as the last
	 * level solved.
	 */
	String[] ckey = {
			"一心一意", "三心二意", "四面八方", "五湖四海", "七上八下",
			"九牛一毛", "十全十美", "百发百中", "千军万马", "万紫千红",
			"画蛇添足", "守株待兔", "亡羊补牢", "对牛弹琴", "井底之蛙",
			"叶公好龙", "掩耳盗铃", "拔苗助长", "刻舟求剑", "狐假虎威",
			"杯弓蛇影", "望梅止渴", "鹤立鸡群", "如鱼得水"
	};

	/** Placeholder pictures, one plain shape of its own colour per idiom. */
	int[] rnum = {
			R.drawable.chengyu1, R.drawable.chengyu2, R.drawable.chengyu3, R.drawable.chengyu4,
			R.drawable.chengyu5, R.drawable.chengyu6, R.drawable.chengyu7, R.drawable.chengyu8,
			R.drawable.chengyu9, R.drawable.chengyu10, R.drawable.chengyu11, R.drawable.chengyu12,
			R.drawable.chengyu13, R.drawable.chengyu14, R.drawable.chengyu15, R.drawable.chengyu16,
			R.drawable.chengyu17, R.drawable.chengyu18, R.drawable.chengyu19, R.drawable.chengyu20,
			R.drawable.chengyu21, R.drawable.chengyu22, R.drawable.chengyu23, R.drawable.chengyu24
	};
}
