/*
 * Holds endpoint URL strings as public static fields; none are final, so any code can read them
 * and can also reassign them at run time.
 */
package com.belvinex.resources;

public class UrlResouce {

	public static String check_country = "http://api.hostip.info/get_json.php",
			send_email = "http://appwall-mail.example/AppWallNew/Appwall_Emails_India.php",
			appwall_url1 = "http://appwall-games.example/AppWallGames/AppWall4.php",
			appwall_url2 = "http://appwall-games.example/AppWallGames/AppWall5.php",
			appwall_url3 = "http://appwall-games.example/AppWallGames/AppWall6.php",
			appwall_clicks = "http://appwall-games.example/AppWallGames/AppWallClicks.php";

}
