/**
 * Maps symbolic resource names to image and sound paths inside the application archive, using a
 * fixed two-column table. getPath scans that table for an exact name match and returns the paired
 * path, or null when no row matches. Several names map to the same file, so different keys load
 * the same asset. For example, IMG_BLOCKSET0 through IMG_BLOCKSET9 all give
 * "/MainGame/block_set0.png", and SND_CURSOR0 through SND_CURSOR9 all give "/Snd/cursor0.mid".
 */
public final class ResourcePaths {
	/**
	 * Each row is {name, path}: column 0 is the lookup key and column 1 is returned as is. Row
	 * order does not matter for distinct keys, but if a key appeared twice, the earlier row would
	 * win. Every path begins with a slash, and resource lookups through Class treat such names as
	 * absolute rather than relative to the class's package. Files with the same name in different
	 * folders, such as bg0.png under MainGame, Training and Title, are different resources.
	 */
	private String[][] table =
	{
	{"IMG_BLOCK",		"/MainGame/block.png" },
	{"IMG_SEVENBLOCK",	"/MainGame/block_seven.png" },
	{"IMG_BLOCKSET0",	"/MainGame/block_set0.png" },
	{"IMG_BLOCKSET1",	"/MainGame/block_set0.png" },
	{"IMG_BLOCKSET2",	"/MainGame/block_set0.png" },
	{"IMG_LINE",		"/MainGame/line.png" },
	
	{"IMG_BG0",			"/MainGame/bg0.png" },
	{"IMG_BG1",			"/MainGame/bg0.png" },
	{"IMG_BG2",			"/MainGame/bg0.png" },
	
	{"IMG_UI_NUM0",		"/Ui/num0.png" },

	{"IMG_UI_NUM1",		"/Ui/num1.png" },
	{"IMG_UI_NUM2",		"/Ui/num2.png" },

	{"IMG_STAMP",		"/Ui/stamp.png" },
	{"IMG_RESULT_BG",	"/Ui/result_bg.png"},
	{"IMG_RESULT_CHAR0"	,"/Ui/result_char0.png" },
	{"IMG_RESULT_CHAR1"	,"/Ui/result_char1.png" },
	{"IMG_PAUSE_BG",	"/Ui/pause_bg.png" },
	{"IMG_RESULT_CLEAR","/Ui/result_clear.png" },
	{"IMG_RESULT_FAIL",	"/Ui/result_fail.png" },
	{"IMG_UI_EFFECT",	"/Ui/ui_effect.png" },
	
	{"IMG_UI0",			"/Ui/ui0.png" },
	{"IMG_UI1",			"/Ui/ui1.png" },
	{"IMG_UI2",			"/Ui/ui2.png" },
	{"IMG_READY",		"/Ui/ready.png" },
	{"IMG_UI_NUM3",		"/Ui/num3.png" },
	{"IMG_BLOCK_EFFECT","/MainGame/block_effect.png" },
	{"IMG_PALADIN_ICON","/Logo/logo_paladin_icon.png" },
	{"IMG_PALADIN_TEXT","/Logo/logo_paladin_text.png" },
	
	{"IMG_FONT_CHO1",	"/Font/cho1.png" },
	{"IMG_FONT_CHO2",	"/Font/cho2.png" },
	
	{"IMG_FONT_JUNG1",	"/Font/jung1.png" },
	{"IMG_FONT_JONG",	"/Font/jong.png" },
	{"IMG_FONT_ALPHA",	"/Font/alpha.png" },
	{"IMG_FONT_SYMBOL",	"/Font/symbol.png" },
	
	{"IMG_TR_BG0",		"/Training/bg0.png" },
	{"IMG_TR_BG1",		"/Training/bg1.png" },

	
	{"IMG_TR_BOX0",		"/Training/box0.png" },

	{"IMG_TR_BOX1",		"/Training/box1.png" },
	{"IMG_LEVELSELECT",	"/Training/levelselect.png" },
	{"IMG_MAPSELECT",	"/Training/mapselect.png" },
	{"IMG_SKILL",		"/Training/skill.png" },

	{"IMG_TR_STAMP",	"/Training/stamp.png" },
	{"IMG_SKILL_RETURN","/Training/skill_return.png" },
	{"IMG_UI_NUM4",		"/Ui/num4.png" },
	{"IMG_TR_UI",		"/Training/ui.png" },

	{"IMG_TR_BOX2",		"/Training/box2.png" },
	{"IMG_UI_NUM5",		"/Ui/num5.png" },
	{"IMG_ROUNDBOX",	"/Ui/roundbox.png" },
	{"IMG_MSGTAG",		"/Ui/msgtag.png" },
	{"IMG_TEST_LEVEL",	"/Training/test_level.png" },
	{"IMG_TEST_MAP",	"/Training/test_map.png" },
	{"IMG_TR_BG2",		"/Training/bg2.png" },
	{"IMG_TR_BG3",		"/Training/bg3.png" },
	{"IMG_TR_BOX3",		"/Training/box3.png" },
	{"IMG_RELAY",		"/Training/relay.png" },
	{"IMG_ITEM",		"/Training/item.png" },
	
	{"IMG_CURSOR0",		"/MainGame/cursor0.png" },
	{"IMG_CURSOR1",		"/MainGame/cursor1.png" },
	{"IMG_CURSOR2",		"/MainGame/cursor2.png" },
	{"IMG_CURSOR3",		"/MainGame/cursor3.png" },
	{"IMG_CURSOR4",		"/MainGame/cursor4.png" },
	{"IMG_CURSOR5",		"/MainGame/cursor5.png" },
	{"IMG_CURSOR6",		"/MainGame/cursor6.png" },
	{"IMG_CURSOR7",		"/MainGame/cursor7.png" },
	{"IMG_CURSOR8",		"/MainGame/cursor8.png" },
	{"IMG_CURSOR9",		"/MainGame/cursor9.png" },
	
	{"IMG_BLOCKSET3",	 "/MainGame/block_set0.png" },
	{"IMG_BLOCKSET4",	 "/MainGame/block_set0.png" },
	{"IMG_BLOCKSET5",	 "/MainGame/block_set0.png" },
	{"IMG_BLOCKSET6",	 "/MainGame/block_set0.png" },
	{"IMG_BLOCKSET7",	 "/MainGame/block_set0.png" },
	{"IMG_BLOCKSET8",	 "/MainGame/block_set0.png" },
	{"IMG_BLOCKSET9",	 "/MainGame/block_set0.png" },
			
	{"IMG_POPUP",		"/Ui/popup.png" },
	{"IMG_COMBO",		"/MainGame/combo.png" },
	{"IMG_RESULT_CHATBOX",	"/Ui/result_chatbox.png" },
	{"IMG_PMANGICON",	"/Ui/pmangicon.png" },
	{"IMG_BLOCKICON",	"/Ui/blockicon.png" },
	{"IMG_EVENT",		"/Ui/event.png" },
	{"IMG_OPENING",		"/Training/opening.png" },
	{"IMG_ENDING",		"/Ui/ending.png" },
	{"IMG_MENUBOX",		"/Menu/menubox.png" },
	{"IMG_INFOTITLE",	"/Menu/infotitle.png" },
	{"IMG_INFO0",		"/Menu/info0.png" }, 
	{"IMG_INFO1",		"/Menu/info1.png" },
	{"IMG_INFO2",		"/Menu/info2.png" },
	{"IMG_INFO3",		"/Menu/info3.png" }, 
	{"IMG_INFO4",		"/Menu/info4.png" },
	{"IMG_INFO5",		"/Menu/info5.png" },
	{"IMG_INFO6",		"/Menu/info6.png" },
	{"IMG_MODEINFO",	 "/Training/modeinfo.png" },
	{"IMG_TR_BG4",		"/Training/bg4.png" },
	{"IMG_TR_BOX4",		"/Training/box4.png" },
	{"IMG_SHOP_MENU",	"/Training/shopmenu.png" },
	{"IMG_SHOP_BUY",	"/Training/shopbuy.png" },
	{"IMG_RANK_MENU",	"/Training/rankmenu.png" }, 
	{"IMG_GAMEMENU",	"/Training/gamemenu.png" },
	{"IMG_MENU",		"/Menu/menu.png" },
	{"IMG_SHOWMENU",	"/Menu/showmenu.png" },
	{"IMG_RANK_TRAINING",	"/Training/rank_training.png" },
	{"IMG_INFO7",		"/Menu/info7.png" },		
	{"IMG_INFO8",		"/Menu/info8.png" },
	{"IMG_TITLE",		"/Title/title.png" },
	{"IMG_TITLE_BG",	"/Title/bg0.png" },
	{"IMG_MENU_BG",		"/Title/bg1.png" },
	{"IMG_INFO9",		"/Menu/info9.png" },
	
	{"SND_TITLE",		"/Snd/title.mid" }, 
	{"SND_ENDING",		"/Snd/ending.mid" },
	{"SND_STAGE_CLEAR",	"/Snd/stage_clear.mid" },
	{"SND_STAGE_FAIL",	"/Snd/stage_fail.mid" },
	{"SND_GIFT",		"/Snd/gift.mid" },
	{"SND_START",		"/Snd/start.mid" },
	{"SND_MENU_SELECT",	 "/Snd/menu_select.mid" },
	{"SND_MENU_MOVE0",	"/Snd/combo0.mid" },
	{"SND_MENU_MOVE1",	"/Snd/combo0.mid" },
	{"SND_MENU_MOVE2",	"/Snd/combo0.mid" },
	{"SND_COMBO0",		"/Snd/combo0.mid" },
	{"SND_CURSOR0",		"/Snd/cursor0.mid" },
	{"SND_CURSOR1",		"/Snd/cursor0.mid" },
	{"SND_CURSOR2",		"/Snd/cursor0.mid" },
	{"SND_CURSOR3",		 "/Snd/cursor0.mid" },
	{"SND_CURSOR4",		 "/Snd/cursor0.mid" },
	{"SND_CURSOR5",		"/Snd/cursor0.mid" },
	{"SND_CURSOR6",		"/Snd/cursor0.mid" },
	{"SND_CURSOR7",		"/Snd/cursor0.mid" },
	{"SND_CURSOR8",		"/Snd/cursor0.mid" },
	{"SND_CURSOR9",		"/Snd/cursor0.mid" },
	{"SND_COIN",		 "/Snd/coin.mid" },
	{"SND_COMBO_GAUGE",	 "/Snd/combo_gauge.mid" },
	{"SND_SURVIVAL_GAUGE",	 "/Snd/combo_gauge.mid" },
	{"SND_BG0",			"/Snd/bg0.mid" },
	{"SND_BG1",			"/Snd/bg0.mid" },
	{"SND_BG2",			"/Snd/bg0.mid" },
	{"SND_BG3",			"/Snd/bg0.mid" },
	{"SND_BG4",			"/Snd/bg0.mid" },
	{"IMG_CURSORICON",	"/Ui/cursoricon.png" },
	{"IMG_LOADING",		"/Ui/loading.png" },
	{"IMG_SHOP_GIFT",	"/Training/shopgift.png" },
	{"IMG_SHOP_GIFT_RECV",	 "/Training/shopgift_recv.png" },
	{"IMG_INFO10",		"/Menu/info10.png" },
	{"IMG_INFO11",		"/Menu/info11.png" },
	{"IMG_INFO12",		"/Menu/info12.png" },
	{"IMG_MIX_EFFECT",	"/Ui/mix_effect.png" },
	{"SND_STAMP",		 "/Snd/stamp.mid" },
	{"IMG_COPYRIGHT",	"/Title/copyright.png" },
	{"IMG_STARTAG",		"/Ui/startag.png" },
	{"IMG_GRADE",		"/Title/grade.png" }
	};
		
	/**
	 * Linear search over every row, so the cost grows with the table size. For example,
	 * getPath("IMG_LINE") returns "/MainGame/line.png", while getPath("img_line") returns null
	 * because the match is case-sensitive. A null argument makes String.compareTo throw
	 * NullPointerException on the first row.
	 */
	public final String getPath (String resourceName)
	{
		// The table field is never reassigned in this class, so caching its length once is enough.
		int size = table.length;

		// Scans from the first row and returns at the first match, so later rows are never checked
		// once a key is found.
		for (int count = 0; count < size; count ++)
		{
			// compareTo returning 0 means the two strings are equal character for character. Extra
			// spaces or a different case therefore fail to match.
			if ( table[count][0].compareTo( resourceName ) == 0)
				return table[count][1];
		}
		
		// Unknown names give null rather than an exception, so callers must check the result
		// before loading anything from it.
		return null;
	}
}
