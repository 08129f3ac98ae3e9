/*
 * Runs an 800 by 480 full-screen game canvas and its ad screens. The constructor fetches a text ad
 * over HTTP, loads every bitmap from the application's resources, seeds the score store when it is
 * empty, creates the sound players, and only then builds the GameScene. GameState.state routes
 * events: states 16 and 17 are drawn and hit-tested here, and paints and releases in any other
 * state go to the scene. resetLevel restores per-level counters and lays out pooled actors for
 * levels 1 to 35, and run only keeps asking for repaints.
 */
package SolraVel;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * One instance owns all images, actor pools and sound players, keeps them in package-visible
 * fields, and passes itself to GameScene. run is the Runnable entry point and only requests
 * repaints, so it has effect only while some thread is executing it.
 */
public final class PilotGameCanvas  extends Canvas implements Runnable {
	
	  /**
	   * Used for platformRequest to open store pages, and for notifyDestroyed when the
	   * bottom-right button on ad screen 17 is released.
	   */
	  MIDlet midlet;
	  
	  /**
	   * Built last in the constructor from this canvas. It receives every key event and every
	   * pointer press. It also receives paints and pointer releases, except in ad states 16 and
	   * 17.
	   */
	  private GameScene scene;
	
	  Random random = new Random();
	  
	  Image handImage;

	  /**
	   * Ten equal-width cells cut from font.png by loadFontImages; index i is the i-th cell from
	   * the left.
	   */
	  Image fontImages[];
	  
	  /**
	   * Same ten-cell split as fontImages, taken from font2.png.
	   */
	  Image altFontImages[];
	  
	  Image leftImage;
	  
	  Image rightImage;
	  
	  Image sky0Image;
      
      Image sky1Image;
      
      Image sky2Image;

      /**
       * Two images loaded from retry0.png and retry1.png; the other two-entry image arrays follow
       * the same 0/1 file naming.
       */
      Image retryImages[];
      
      Image lifeImage;
      
      Image stoneImage;
      
      Image waterTankImage;
      
      Image barrelImage;
      
      Image treeImages[];
      
      Image barrelPillarImages[];
      
      /**
       * Ten frames cut from the single strip coin1.png by loadCoinImages.
       */
      Image coinFrames[];
      
      Image bombImage;

      Image pillarImage;
      
      Image pauseImage;
      
      /**
       * Seven frames cut from planeblast.png.
       */
      Image planeBlastFrames[];
      
      Image planeImage;
      
      /**
       * Planea1 to Planea9, with index i holding file i + 1.
       */
      Image planeAFrames[];
      
      /**
       * Planeb1 to Planeb9, indexed the same way as planeAFrames.
       */
      Image planeBFrames[];
      
      Image barImage;
      
      Image fillImage;
      
      /**
       * Thirteen frames cut from blast.png.
       */
      Image blastFrames[];
      
      Image balloonImage;
      
      /**
       * Two frames cut from rotter.png.
       */
      Image rotterFrames[];
      
      Image shipImage;
      
      Image balloonRedImage;
      
      Image nextLevelImages[];
      
      Image playImages[];
      
      Image moreImages[];
      
      Image stripImage;
      
      Image settingImage;
      
      Image helpImage;
      
      Image worldLockImage;
      
      Image digits1to6Image;
      
      Image congraImage;
      
      Image digits7to12Image;
      
      Image digits13to18Image;
      
      Image digits19to24Image;
      
      Image digits25to30Image;
      
      Image backImage;
      
      Image hideRingImage;
      
      Image boyImage;
      
      Image bgImage;
      
      Image gpauseImage;
      
      Image fuelImage;
      
      Image levelImage;
      
      Image digits31to35Image;
      
      Image exitImage;
      
      /**
       * Eight frames from flage2.png, the same strip as flageFrames but held as separate Image
       * objects.
       */
      Image flageFrames2[];
      
      Image highScoreImage;
      
      Image newHighScoreImage;
      
      Image bring2Image;
      
      Image bring1Image;
      
      Image rring2Image;
      
      Image rring1Image;
      
      Image levelCompleteImage;
      
      Image bring3Image;
      
      Image bring4Image;
      
      Image rring3Image;
      
      Image rring4Image;
      
      Image itemImage;
      
      Image boardImage;
      
      Image boardScoreImage;
      
      Image gameOverImage;
      
      Image menuImages[];
      
      Image ringc1Image;
      
      Image ringc2Image;
      
      Image ringc3Image;
      
      Image ringc4Image;
      
      /**
       * Forty-five frames in one sequence: Planeb1 to 10, then Planec1 to 25, then Planea10 down
       * to Planea1.
       */
      Image planeFrames[];
      
      Image contiImages[];
      
      /**
       * Eight frames cut from flage2.png.
       */
      Image flageFrames[];
      
      Image helpImages[];
      
      Image highImages[];
      
      Image infoImages[];
      
      Image musicImages[];
      
      Image soundImages[];
      
      Image shadowImage;
      
      Image starImage;
      
      Image creditImage;
      
      Image fill2Image;
      
      /**
       * Loaded from exit0.png and exit1.png. The width and height of exitImages[0], tripled, size
       * the exit hit box at (740, 7).
       */
      Image exitImages[];
      
      /**
       * Becomes 1 when a press lands inside the exit box in state 1. Every release in state 1 sets
       * it back to 0.
       */
      int exitPressed;
      
      /**
       * Reset to 10 at the start of every level by resetLevel.
       */
      int ammo;
	
      /**
       * initLevelFields sets running to true and sets won, gameOver and levelDone to false.
       * resetLevel clears gameOver and levelDone again for each level. bossLevel is set per level
       * and is true only for levels 6, 12, 18, 24 and 30.
       */
      boolean levelDone;
      boolean gameOver;
      boolean running;
      boolean won;
      boolean bossLevel;
      
	  /**
	   * Set to false by initLevelFields only, not on each level.
	   */
	  boolean bossActive;
	  
	  boolean spawning;
	  
	  boolean shooting;

	  boolean invincible;
	  
	  /**
	   * Zeroed at the start of every level.
	   */
	  float scrollOffset;
      
      /**
       * Placed at (-1.3, 0, 0, 0) when created, then moved to (-1.0, 0.4, 0, 0) by each
       * resetLevel.
       */
      Motion plane;
      /**
       * Pool of 50 actors created once in initLevelFields. Each level positions only a few of them
       * by index, and resetLevel does not touch the rest.
       */
      Actor sprites[];
      /**
       * A second pool of 50 actors, created and positioned the same way as sprites.
       */
      Actor enemies[];
      /**
       * Selects the resetLevel case and is set to 1 by initLevelFields. Values outside 1 to 35
       * match no case.
       */
      int level;
      /**
       * Read once from scoreStore.readLevel in the constructor, after an empty store has been
       * seeded with level record "1".
       */
      int unlockedLevel;
      int frameCount;
      /**
       * Set to 3 only by initLevelFields, so the count carries across levels that start through
       * resetLevel.
       */
      int lives;
      /**
       * These per-level counts are zeroed by resetLevel and then set by the level's case. A case
       * that omits one leaves it at 0.
       */
      int waveCount;
      int rowCount;
      int powerupFlag;
      int gunLevel;
      int shieldLevel;
      int swarmCount;
      int coinCount;
      int itemCount;
      int starCount;
      int bonusFlag;
      int spawnFlag;
      /**
       * Thirty actors; the levels place at most indices 0 to 3.
       */
      Actor bonusSprites[];
      /**
       * Four actors; the levels place only index 0.
       */
      Actor fuelSprites[];
      /**
       * Two actors; only level 24 places both.
       */
      Actor rockSprites[];
      /**
       * Four actors; the levels place indices 0 to 2.
       */
      Actor floatSprites[];
      /**
       * Seven actors; the levels place indices 0 and 1.
       */
      Actor flyerSprites[];
      /**
       * Seven actors created by initLevelFields; resetLevel places none of them.
       */
      Actor turretSprites[];
      /**
       * Fifty actors, laid out by the spawn helpers and by direct calls. The highest index any
       * level fills is 43, in levels 12 and 24.
       */
      Actor fallingSprites[];
      /**
       * Ten actors; the levels place indices 0 and 1.
       */
      Actor itemSprites[];
      /**
       * A single actor, placed only by levels 25 to 29 and 35.
       */
      Actor finalSprite;
      /**
       * Four actors, of which only index 0 is placed, by levels 9, 16, 17, 20, 21, 23, 28 and 35.
       */
      Actor ringSprites[];
      /**
       * Placed by every level except the boss levels 6, 12, 18, 24 and 30.
       */
      Actor flagSprite;
      /**
       * Both flags are cleared as the last step of resetLevel.
       */
      boolean pauseFlag;
      boolean resetFlag;
      /**
       * Holds 200 cloud x positions. It is allocated in the constructor before loadImages, because
       * resetLevel, reached from loadImages, fills it.
       */
      float cloudX[];
      /**
       * Holds 200 speeds, each set to 0.4 by resetLevel.
       */
      float cloudSpeed[];
      /**
       * Zeroed by initLevelFields only.
       */
      int fireCount;
      int fireTimer;
      /**
       * Both are set to 5 and 10 in initLevelFields and again in resetLevel.
       */
      int maxShots;
      int maxCoins;
      int hitCounter;
      int comboCount;
      int missCount;
      int deathCount;
      /**
       * Set to 60 for each level.
       */
      float gravity;
      /**
       * Each level sets jumpPower to 0.55 and jumpSpeed to 0.37, the same values it gives speedX
       * and speedY.
       */
      float jumpPower;
      float jumpSpeed;
      /**
       * These three pairs all start each level at -1.3.
       */
      float shotX, shotY;
      float sideX, sideY;
      float pivotX, pivotY;
      /**
       * Set to 0.09 for each level.
       */
      float fireRate;
      float speedX, speedY;
      /**
       * Per-level values: angleA -0.25, angleB -0.4, angleC -0.55 and angleD 0.25.
       */
      float angleA, angleB;
      float angleC, angleD;
      /**
       * Zeroed for each level, then set to a value from 1 to 4 by some cases.
       */
      int phase;
      /**
       * Right and bottom edges of the three sky images in normalised units, computed at the end of
       * resetLevel.
       */
      float sky0Right;
      float sky0Bottom;
      float sky1Right;
      float sky1Bottom;
      float sky2Right;
      float sky2Bottom;
	  /**
	   * Reset to 0 when loadImages starts.
	   */
	  int loadIndex = 0;
	  /**
	   * Opened in the constructor. When readZulux returns 0 it is seeded with zulux "1", level "1"
	   * and score "0".
	   */
	  ScoreStore scoreStore;
	  /**
	   * Seven slots: slots 0 to 2 hold one shared player, slots 3 to 5 hold distinct players, and
	   * slot 6 is left null.
	   */
	  public Player players[];
      /**
       * Set to 15 in the constructor.
       */
      int tickRate;
      int tickCounter;

	  /**
	   * The last six hex digits of the current time in milliseconds, appended to the ad request.
	   */
	  private String randomTag;
	  /**
	   * Set in the constructor before initAds, which puts it into the request address.
	   */
	  private String adZone;
	  /**
	   * The second token in the ad response that starts with the expected ad-server prefix.
	   */
	  private String adImageUrl;
	  /**
	   * The first such token; openStoreLink opens it when an ad image was downloaded.
	   */
	  private String adLinkUrl;
	  /**
	   * Null unless the ad image download succeeded; paint and openStoreLink branch on it.
	   */
	  private Image adImage;
	  /**
	   * Local ad image shown when adImage is null. Its size sets the ad hit box in both cases.
	   */
	  private Image bundledAdImage;
	  /**
	   * Request address built in initAds.
	   */
	  private String adRequestUrl;
	  /**
	   * Bottom-left button on both ad screens; tapping it opens the store link.
	   */
	  private Image downloadAdImage;
	  /**
	   * Bottom-right button on ad screen 16. Its size also places and hit-tests the exit button on
	   * screen 17.
	   */
	  private Image skipAdImage;
	  private Image exitAdImage;
	  /**
	   * Fixed at 800 by initAds rather than read from the canvas; paint and the ad hit tests use
	   * it.
	   */
	  private int screenWidth;
	  /**
	   * Fixed at 480 by initAds.
	   */
	  private int screenHeight;

	// 返回每个分隔符之后（到下一个分隔符为止）的子串
	private static String[] split(final String original_str,
			final String separator) {
		// Counts the separators in a first pass to size the array, then fills the array in a
		// second pass. Each entry is the text after a separator, up to the next separator or the
		// end; text before the first separator is dropped. For example, splitting "a'b'c" on "'"
		// gives ["b", "c"]. Input without a separator, or empty input, gives an empty array.
		String[] result;
		int index = original_str.indexOf(separator);// 首次出现的位置
		int count = 0;
		String _old_str = original_str;
		// Each hit moves the search past the separator, so count ends as the number of separators,
		// which is 2 for "a'b'c".
		while (index != -1) {
			count++;
			_old_str = _old_str.substring(index + separator.length());// 截出子串
			index = _old_str.indexOf(separator);// 下一次出现的位置
		}
		// Allocated once counting is done; the second loop writes exactly count entries.
		result = new String[count];
		count = 0;
		_old_str = original_str;
		index = _old_str.indexOf(separator);
		while (index != -1) {
			// Finds the next separator, searching from one past the current one; with a
			// one-character separator this is the next occurrence.
			int index2 = _old_str.indexOf(separator, index + 1);
			if (index2 != -1) {
				// Takes the text between two separators; for "a'b'c" the first pass takes "b", the
				// substring from 2 to 3.
				result[count++] = _old_str.substring( index + separator.length(), index2);

				// Keeps the remainder starting at the next separator, so the following indexOf
				// returns 0.
				_old_str = _old_str.substring(index2);
			} else {
				// At the last separator, the tail up to the end of the string becomes the final
				// entry.
				result[count++] = _old_str.substring(index + separator.length());
				// With a one-character separator this drops the separator, so the next search
				// finds none and the loop ends.
				_old_str = _old_str.substring( index + 1);
			}
			index = _old_str.indexOf(separator);
		}

		return result;
	}
	
	/**
	 * Downloads the whole response body into memory and decodes it as an image. Any I/O or decode
	 * failure propagates to the caller, and the connection and stream are closed either way.
	 */
	private static Image loadRemoteImage(final String url) throws IOException {

		HttpConnection httpConnection = null;
		DataInputStream dataInputStream = null;
		try {
			// Opens the given address as an HTTP connection.
			httpConnection = (HttpConnection) Connector.open(url);

			dataInputStream = new DataInputStream(httpConnection
					.openInputStream());

			final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			// Reads in 1 KB chunks; a 2500-byte body takes three reads of 1024, 1024 and 452
			// bytes.
			final byte[] chunk = new byte[1024];
			int read;
			while ((read = dataInputStream.read(chunk)) != -1) {
				buffer.write(chunk, 0, read);
			}
			// Image.createImage decodes from a complete byte buffer, so the full body is gathered
			// first.
			final byte[] raw = buffer.toByteArray();
			return Image.createImage(raw, 0, raw.length);
		} finally {
			// Runs on both success and failure; the connection is closed before the stream.
			if (httpConnection != null) {
				httpConnection.close();
			}
			if (dataInputStream != null) {
				dataInputStream.close();
			}
		}
	}

	/**
	 * Downloads a text body over HTTP and returns it as a String with one char per byte. Only a
	 * 200 response is read; any other status throws an IOException that names the code. The
	 * connection is opened before the try block, so a failed open leaves nothing to close.
	 */
	private static String fetchText(final String urlString) throws IOException {
		InputStream is = null;
		long len = 0;
		StringBuffer s_content = new StringBuffer();
		HttpConnection hpc = (HttpConnection) Connector.open(urlString);
		try {
			is = hpc.openInputStream();
			// Set to -1 when the server sends no length.
			len = hpc.getLength();

			int ch = 0;
			// The status is checked after the stream is opened but before any byte is read.
			final int rp = hpc.getResponseCode();

			if (rp == HttpConnection.HTTP_OK) {

				if (len != -1) {// 如果长度已知
					// Reads exactly len bytes. A -1 inside this loop is skipped rather than ending
					// it, so a short body still costs len iterations.
					for (int i = 0; i < len; i++) {
						if ((ch = is.read()) != -1) {// 读取单个字节
							// Each byte becomes one char with no charset decoding, so bytes above
							// 127 keep their raw value rather than forming multi-byte characters.
							s_content.append((char) ch);
						}
					}
				} else {
					// When the length is unknown, reads until the end of the stream.
					while ((ch = is.read()) != -1) {
						is.available();
						s_content.append((char) ch);// 追加读到的字节截至当前位置所构成的字符。
					}
				}
			} else {
				// For example, a 404 response gives the message "HTTP response code: 404".
				throw new IOException("HTTP response code: " + rp);
			}
		} finally {
			// The stream is closed before the connection in every outcome.
			if (is != null) {
				is.close();
			}
			hpc.close();
		}
		return s_content.toString();
	}
	/**
	 * Opens the downloaded ad's link when an ad image was fetched, and a fixed store page
	 * otherwise. Any exception from platformRequest is ignored, so a failed request leaves the
	 * screen unchanged.
	 */
	private void openStoreLink() {
		try {
			if (adImage != null) {
				midlet.platformRequest(adLinkUrl);
			} else {
				midlet.platformRequest("http://store.ovi.com/content/328061");
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Sets the fixed screen size, fetches the ad description, picks the link and image addresses
	 * from it, and tries to download the image. Any failure in that chain is swallowed and leaves
	 * adImage null. It then sets GameState.state to 0 and loads the local ad-screen images.
	 */
	private void initAds() {
		screenWidth = 800;
		screenHeight =480;
		// The current time in milliseconds, written in base 16.
		randomTag = Long.toString(System.currentTimeMillis(), 16);

		// Keeps the last six hex digits; a shorter string is used whole.
		if (randomTag.length() > 6) {
			randomTag = randomTag.substring(randomTag.length() - 6);
		}
		
		// Needs adZone to be set first, which the constructor does before calling initAds.
		adRequestUrl = "http://"
				+ adZone + "&n=" + randomTag;
		try {
			String adTextString = fetchText(adRequestUrl);
			// Splits on apostrophes so quoted values in the response become separate entries,
			// following split's rule of taking the text after each separator.
			String[] strings = split(adTextString, "'");
			int k = 0;
			// Only entries with the ad-server prefix count: the first becomes adLinkUrl, the
			// second adImageUrl, and any later ones are ignored.
			for (int i = 0; i < strings.length; i++) {
				if (strings[i]
						.startsWith("http://www.aditute.com/openx-server/www/")) {
					if (k == 0) {
						adLinkUrl = strings[i];
					}
					if (k == 1) {
						adImageUrl = strings[i];
					}
					k++;
				}
			}
			// adImage is set only if this call returns. An exception here or earlier leaves it
			// null, and paint then shows the bundled image.
			adImage = loadRemoteImage(adImageUrl);
		} catch (Exception e) {
		}
		// Set after the network attempt, whether or not it worked.
		GameState.state = 0;
		// paint and pointerReleased need these local images in states 16 and 17. loadImage returns
		// null for a missing file.
		downloadAdImage = loadImage("downloadAD.png");
		skipAdImage = loadImage("skipAD.png");
		bundledAdImage = loadImage("add0.jpg");
		exitAdImage = loadImage("ExitAD.png");
	}
	
	/**
	 * Anchors the centre of the image at (x, y).
	 */
	private static void drawCentered(final Graphics g, final Image image,
			final int x, final int y) {
		g.drawImage(image, x, y, Graphics.HCENTER | Graphics.VCENTER);
	}

	/**
	 * Anchor 0 draws the image with its top-left corner at (x, y).
	 */
	private static void drawAtOrigin(final Graphics graphics,
			final Image image, final int x, final int y) {
		graphics.drawImage(image, x, y, 0);
	}

	/**
	 * The initialisation order matters. The cloud arrays, tickRate, coinSoundIndex and adZone are
	 * set first, then full-screen mode is requested. Ads, images, the score store and the sound
	 * players are set up next, and GameScene is built last, from this canvas.
	 */
	public PilotGameCanvas(MIDlet midlet) {
        // Allocated before loadImages, whose final call into initLevelFields and resetLevel writes
        // all 200 entries.
        cloudX = new float[200];
        cloudSpeed = new float[200];
        tickRate = 15;
		coinSoundIndex = 0;
		// Must be set before initAds builds the request address.
		adZone = "100";
		this.midlet = midlet;

		//Make the screen full screen mode
		setFullScreenMode(true);
		
		//run of all ads
		initAds();
		// Runs after initAds has set screenWidth and screenHeight. It loads every sprite and ends
		// by setting up level 1.
		loadImages();
            
        scoreStore = new ScoreStore();
        // A zero from readZulux is taken as an empty store, which then gets three starting
        // records.
        if (scoreStore.readZulux()==0)
        {
        	scoreStore.addZuluxRecord("1");
        	scoreStore.addLevelRecord("1");
        	scoreStore.addScoreRecord("0");
        }
        // Read after seeding, so a new store yields the seeded level record.
        unlockedLevel= scoreStore.readLevel();
        try{
    		//load of Coins.mid, click.wav, blast.wav and Ring Cross.mid
    		players = new Player[7];
    		// Slots 1 and 2 reuse this player, so playCoinSound's rotation starts the same player
    		// each time. If any creation throws, the catch skips the rest and leaves later slots
    		// null; the play methods catch the resulting exception.
    		players[0]= Manager.createPlayer(getClass().getResourceAsStream("/Coins.mid"), "audio/midi");
    		players[1]= players[0];
    		players[2]= players[0];
    		players[3]= Manager.createPlayer(getClass().getResourceAsStream("/click.wav"), "audio/x-wav");
    		players[4]= Manager.createPlayer(getClass().getResourceAsStream("/blast.wav"), "audio/x-wav");
    		players[5]= Manager.createPlayer(getClass().getResourceAsStream("/Ring Cross.mid"), "audio/midi");
    	}catch(Exception e ) {}
		//Create a new object of GameScene class
            scene = new GameScene(this);
        }
    /**
     * Loads every sprite from the resource root, cuts the strip images into frames, and finally
     * calls initLevelFields. loadImage returns null for a missing file, so most gaps pass
     * silently. An exception, such as one from cutting frames out of a null strip, skips
     * everything after it, including initLevelFields, and is only printed.
     */
    private void loadImages()
    {
        loadIndex = 0;
        try {
		//set image and image frame at canvas
		 handImage = loadImage("mano.png");
            sky0Image = loadImage("sky0.jpg");

            leftImage = loadImage("left.png");
            rightImage = loadImage("right.png");
            planeImage = loadImage("Plane0.png");

            // Nine frames each for the A and B sets, and 45 for the combined sequence.
            planeAFrames = new Image[9];
            planeBFrames = new Image[9];
            planeFrames = new Image[45];

            for(int i= 0; i < 9; i++)
            {
                planeAFrames[i] = loadImage("Planea" + (i + 1) + ".png");
            }

            for(int i= 0; i < 9; i++)
            {
                planeBFrames[i] = loadImage("Planeb" + (i + 1) + ".png");
            }
            // fi is the next free slot in planeFrames across the three loops: slots 0 to 9, then
            // 10 to 34, then 35 to 44.
            int fi= 0;
            int i;
            // Loads Planeb1 to Planeb10, including Planeb10, which planeBFrames does not load.
            for (i = 1; i <= 10; i++) {
    			planeFrames[fi] = loadImage("Planeb" + i + ".png");
    			fi ++;
    		}

    		// set image and image frame at canvas

    		for (i = 1; i <= 25; i++) {
    			// Planec1 to Planec25 fill slots 10 to 34.
    			planeFrames[fi] = loadImage("Planec" + i + ".png");
    			fi ++;
    		}

    		// set image and image frame at canvas
    		for (i = 10; i > 0; i--) {
    			// Planea10 down to Planea1 fill slots 35 to 44, so the A set runs in reverse
    			// order.
    			planeFrames[fi] = loadImage("Planea" + i + ".png");
    			fi ++;
    		}
    		bring1Image  = loadImage("bring1.png");
    		bring2Image  = loadImage("bring2.png");
    		bring3Image  = loadImage("bring3.png");
    		bring4Image  = loadImage("bring4.png");
    		rring3Image  = loadImage("rring3.png");
    		rring4Image  = loadImage("rring4.png");
    		rring2Image  = loadImage("rring2.png");
    		rring1Image  = loadImage("rring1.png");
    		exitImages= new Image[2];
    		 exitImages[0]= loadImage("exit0.png");
    		 exitImages[1]= loadImage("exit1.png");
    		 retryImages = new Image[2];
    		 retryImages[0] = loadImage("retry0.png");
    		 retryImages[1] = loadImage("retry1.png");
    		 balloonImage = loadImage("ballon.png");

    		// set image and image frame at canvas

    		 sky1Image = loadImage("sky1.png");

    		// set image and image frame at canvas

    		 sky2Image = loadImage("sky2.png");

    		// set image at canvas
    		 barImage = loadImage("bar.png");
    		 fillImage = loadImage("fill.png");
    		 lifeImage = loadImage("life.png");

    		// set image at canvas
    		 stoneImage = loadImage("stone0.png");
    		 waterTankImage = loadImage("watertank.png");

    		// set image at canvas
    		 barrelImage = loadImage("barrel.png");
    		 pillarImage = loadImage("piller.png");
    		 treeImages = new Image[2];
    		 treeImages[0] = loadImage("tree1.png");
    		 treeImages[1] = loadImage("tree0.png");
    		 pauseImage = loadImage("pause.png");

    		// set image at canvas
    		 shipImage = loadImage("ship.png");

    		// set image frame at canvas
    		 bombImage = loadImage("bomb.png");
    		 balloonRedImage = loadImage("ballonred.png");
    		 gpauseImage = loadImage("gpause.png");

    		// set image frame at canvas
    		 barrelPillarImages = new Image[7];
    		 // Seven slots: 0 and 1 hold barrel, 2 to 4 hold pillar, and 5 and 6 hold barrel. Each
    		 // slot gets its own loaded Image.
    		 for (i = 0; i < 7; i++) {
    			if (i < 2)
    				barrelPillarImages[i] = loadImage("barrel.png");

    			// set image frame at canvas
    			if (i >= 2 && i < 5)
    				barrelPillarImages[i] = loadImage("piller.png");

    			// set image frame at canvas
    			if (i >= 5)
    				barrelPillarImages[i] = loadImage("barrel.png");
    		}
    		 boardImage = loadImage("board.png");
    		 contiImages = new Image[2];
    		 contiImages[0] = loadImage("conti0.png");
    		 contiImages[1] = loadImage("conti1.png");
    		 itemImage = loadImage("item.png");
    		 levelCompleteImage = loadImage("levelcomplete.png");
    		 boardScoreImage = loadImage("boardscore.png");
    		 nextLevelImages = new Image[2];
    		 nextLevelImages[0] = loadImage("nextlevel0.png");
    		 nextLevelImages[1] = loadImage("nextlevel1.png");
    		 gameOverImage = loadImage("gover.png");
    		 menuImages = new Image[2];
    		 menuImages[0] = loadImage("menu0.png");
    		 menuImages[1] = loadImage("menu1.png");
    		 ringc1Image = loadImage("ringc1.png");
    		 ringc2Image  = loadImage("ringc2.png");
    		 ringc3Image  = loadImage("ringc3.png");
    		 ringc4Image  = loadImage("ringc4.png");

    		// set image frame at canvas
    		 playImages = new Image[2];
    		 moreImages = new Image[2];
    		 playImages[0] = loadImage("play0.png");
    		 playImages[1] = loadImage("play1.png");
    		 moreImages[0] = loadImage("more0.png");
    		 moreImages[1] = loadImage("more1.png");
    		 settingImage = loadImage("setting0.png");
    		 stripImage = loadImage("strip.png");
    		 helpImages = new Image[2];
    		 helpImages[0] = loadImage("help0.png");
    		 helpImages[1] = loadImage("help1.png");
    		 highImages = new Image[2];
    		 highImages[0] = loadImage("high0.png");
    		 highImages[1] = loadImage("high1.png");
    		 infoImages = new Image[2];
    		 infoImages[0] = loadImage("info0.png");
    		 infoImages[1] = loadImage("info1.png");
    		 musicImages = new Image[4];
    		 musicImages[0] = loadImage("music0.png");
    		 musicImages[1] = loadImage("music1.png");
    		 musicImages[2] = loadImage("music2.png");
    		 musicImages[3] = loadImage("music3.png");
    		 soundImages = new Image[4];
    		 soundImages[0] = loadImage("sound0.png");
    		 soundImages[1] = loadImage("sound1.png");
    		 soundImages[2] = loadImage("sound2.png");
    		 soundImages[3] = loadImage("sound3.png");
    		 helpImage = loadImage("help.png");
    		 worldLockImage = loadImage("worldlock.png");
    		 bgImage = loadImage("bg.jpg");
    		 boyImage = loadImage("boy.png");
    		 digits1to6Image = loadImage("1to6.png");
    		 digits7to12Image = loadImage("7to12.png");
    		 digits13to18Image = loadImage("13to18.png");
    		 digits19to24Image = loadImage("19to24.png");
    		 digits25to30Image = loadImage("25to30.png");
    		 digits31to35Image = loadImage("31to35.png");
    		 fuelImage = loadImage("fuel.png");
    		 backImage = loadImage("back.png");
    		 hideRingImage = loadImage("hidering.png");
    		 highScoreImage = loadImage("highscore.png");
    		 newHighScoreImage = loadImage("newhighscore.png");
    		 levelImage = loadImage("level.png");
    		 creditImage = loadImage("credit.png");
    		 fill2Image = loadImage("fill2.png");
    		 shadowImage = loadImage("shadow.png");
    		 congraImage = loadImage("congra.png");
    		 exitImage = loadImage("exit.png");
    		 starImage = loadImage("star.png");
    		 // Each of these cuts a horizontal strip into equal cells. If a strip file is missing,
    		 // loadImage returns null, the cutting throws, and the try block ends here.
    		 this.loadFontImages();
    		 this.loadFlagImages();
    		 this.loadPlaneBlastImages();
    		 this.loadCoinImages();
    		 this.loadRotterImages();
    		 this.loadBlastImages();
    		 // Must follow the sky image loads, because resetLevel, which this calls, reads their
    		 // width and height.
    		 this.initLevelFields();
        }
        catch(Exception exception)
        {
            // The error is only printed; fields not yet assigned stay null.
            System.out.println("error___" + exception);
        }
    }

    /**
     * Cuts font.png and font2.png into ten equal cells each. Cell i starts at (i * width) / 10 and
     * is width / 10 wide, both rounded down. For a 305-pixel strip, cells start at 0, 30, 61 and
     * 91 and are 30 pixels wide. Multiplying before dividing keeps the start positions from
     * drifting.
     */
    private void loadFontImages()
    {
        this.fontImages = new Image[10];
        this.altFontImages = new Image[10];
        Image image = loadImage("font.png");
        int i=0;
		for (i=0;i< fontImages.length;i++)
        {
            // TRANS_NONE copies the region without rotation or mirroring.
            this.fontImages[i] = Image.createImage(image, (i * image.getWidth()) / this.fontImages.length, 0, image.getWidth() / this.fontImages.length, image.getHeight(), Sprite.TRANS_NONE);
        }

        image = loadImage("font2.png");

		// Bounded by fontImages.length, which equals altFontImages.length at 10.
		for (i=0;i< fontImages.length;i++)
        {
            this.altFontImages[i] = Image.createImage(image, (i * image.getWidth()) / this.altFontImages.length, 0, image.getWidth() / this.altFontImages.length, image.getHeight(), Sprite.TRANS_NONE);
        }
    }

    /**
     * Cuts flage2.png into eight cells twice, filling flageFrames and flageFrames2 from two
     * separate loads of the same file. Cell i starts at (i * width) / 8; for a 400-pixel strip
     * that is 50 * i, and each cell is 50 pixels wide.
     */
    private void loadFlagImages()
    {
        this.flageFrames = new Image[8];

        Image image = loadImage("flage2.png");

		for (int i=0;i< flageFrames.length;i++)
        {
            this.flageFrames[i] = Image.createImage(image, (i * image.getWidth()) / this.flageFrames.length, 0, image.getWidth() / this.flageFrames.length, image.getHeight(), Sprite.TRANS_NONE);
        }

        this.flageFrames2 = new Image[8];
        image = loadImage("flage2.png");
		for (int i=0;i< flageFrames2.length;i++)
        {
            this.flageFrames2[i] = Image.createImage(image, (i * image.getWidth()) / this.flageFrames2.length, 0, image.getWidth() / this.flageFrames2.length, image.getHeight(), Sprite.TRANS_NONE);
        }
    }

    /**
     * Seven cells from planeblast.png; a 700-pixel strip gives 100-pixel frames starting at 0, 100
     * and so on up to 600.
     */
    private void loadPlaneBlastImages()
    {
        this.planeBlastFrames = new Image[7];

        Image image = loadImage("planeblast.png");

		for (int i=0;i< planeBlastFrames.length;i++)
        {
            this.planeBlastFrames[i] = Image.createImage(image, (i * image.getWidth()) / this.planeBlastFrames.length, 0, image.getWidth() / this.planeBlastFrames.length, image.getHeight(), Sprite.TRANS_NONE);
        }
    }

    /**
     * Ten cells from coin1.png; a 320-pixel strip gives 32-pixel frames.
     */
    private void loadCoinImages()
    {
        this.coinFrames = new Image[10];
        Image image = loadImage("coin1.png");
		for (int i=0;i< coinFrames.length;i++)
        {
            this.coinFrames[i] = Image.createImage(image, (i * image.getWidth()) / this.coinFrames.length, 0, image.getWidth() / this.coinFrames.length, image.getHeight(), Sprite.TRANS_NONE);
        }
    }

    /**
     * Two cells from rotter.png, its left and right halves; an odd width leaves the last column
     * unused.
     */
    private void loadRotterImages()
    {
        this.rotterFrames = new Image[2];
        Image image = loadImage("rotter.png");
		for (int i=0;i< rotterFrames.length;i++)
        {
            this.rotterFrames[i] = Image.createImage(image, (i * image.getWidth()) / this.rotterFrames.length, 0, image.getWidth() / this.rotterFrames.length, image.getHeight(), Sprite.TRANS_NONE);
        }
    }

    /**
     * Thirteen cells from blast.png; a 650-pixel strip gives 50-pixel frames. A width not
     * divisible by 13 leaves the right-hand remainder unused.
     */
    private void loadBlastImages()
    {
        this.blastFrames = new Image[13];
        Image image = loadImage("blast.png");
		for (int i=0;i< blastFrames.length;i++)
        {
            this.blastFrames[i] = Image.createImage(image, (i * image.getWidth()) / this.blastFrames.length, 0, image.getWidth() / this.blastFrames.length, image.getHeight(), Sprite.TRANS_NONE);
        }
    }
    /**
     * Sets the run-wide state, creates every actor pool and the plane, then selects level 1 and
     * calls resetLevel. The pools are allocated once, here. resetLevel only repositions their
     * members, so it must run after this.
     */
    private  void initLevelFields()
    {
        // resetLevel sets these two again; setting them here covers the time before it runs.
        maxShots = 5;
        maxCoins = 10;
        bossActive = false;
        running = true;
        won = false;
        gameOver = false;
        levelDone = false;
        // Lives are set only here, so moving between levels through resetLevel keeps the count.
        lives = 3;
        this.plane = new Motion();
        this.plane.setPosition(-1.3F, 0.0F, 0.0F, 0.0F);
        this.sprites = new Actor[50];
        this.enemies = new Actor[50];
		// sprites and enemies share this loop, which relies on both having 50 slots.
		for(int i= 0; i < sprites.length; i++)
        {
            this.sprites[i] = new Actor();
            this.enemies[i] = new Actor();
        }

        this.finalSprite = new Actor();
        this.bonusSprites = new Actor[30];
        this.flyerSprites = new Actor[7];
		for(int i= 0; i < this.flyerSprites.length; i++)
        {
            this.flyerSprites[i] = new Actor();
        }

		// Every slot gets an Actor, so later setMotion calls on any index find a live object.
		for(int i= 0; i < this.bonusSprites.length; i++)
        {
            this.bonusSprites[i] = new Actor();
        }

        this.fallingSprites = new Actor[50];
		for(int i= 0; i < this.fallingSprites.length; i++)
        {
            this.fallingSprites[i] = new Actor();
        }

        this.fuelSprites = new Actor[4];
		for(int i= 0; i < this.fuelSprites.length; i++)
        {
            this.fuelSprites[i] = new Actor();
        }

        this.rockSprites = new Actor[2];
		for(int i= 0; i < this.rockSprites.length; i++)
        {
            this.rockSprites[i] = new Actor();
        }

        this.floatSprites = new Actor[4];
        // floatSprites and ringSprites share this loop, and both have four slots.
        this.ringSprites = new Actor[4];
		for(int i= 0; i < this.floatSprites.length; i++)
        {
            this.floatSprites[i] = new Actor();
            this.ringSprites[i] = new Actor();
        }

        this.turretSprites = new Actor[7];
		for(int i = 0; i < this.turretSprites.length; i++)
        {
            this.turretSprites[i] = new Actor();
        }

        this.itemSprites = new Actor[10];
		for(int i= 0; i < this.itemSprites.length; i++)
        {
            this.itemSprites[i] = new Actor();
        }

        this.flagSprite = new Actor();

        // Level 1 is the starting level; resetLevel then lays it out.
        level = 1;
        fireCount = 0;
        resetLevel();
    }
	/**
	 * Restores the per-level counters and physics values, then lays out the actors for the current
	 * level. Common defaults come first, so each case only sets what differs. Afterwards it
	 * derives the sky extents from the image sizes, places the plane, fills the cloud arrays, and
	 * clears the reset and pause flags. It needs the pools from initLevelFields and non-null sky
	 * images.
	 */
	final void resetLevel()
	    {
	        this.maxShots = 5;
	        this.maxCoins = 10;
	        // The zeros below are the defaults every case starts from; level 6, for example, sets
	        // no waveCount, so it stays 0.
	        this.scrollOffset = 0.0F;
	        this.gravity = 60.0F;
	        this.ammo = 10;
	        this.spawnFlag = 0;
	        this.bonusFlag = 0;
	        this.starCount = 0;
	        this.phase = 0;
	        this.itemCount = 0;
	        this.coinCount = 0;
	        this.swarmCount = 0;
	        this.shieldLevel = 0;
	        this.gunLevel = 0;
	        this.powerupFlag = 0;
	        this.rowCount = 0;
	        this.waveCount = 0;
	        this.jumpPower = 0.55F;
	        this.jumpSpeed = 0.37F;
	        this.shotX = this.shotY = -1.3F;
	        this.sideX = this.sideY = -1.3F;
	        this.pivotX = this.pivotY = -1.3F;
	        this.fireRate = 0.09F;
	        this.speedX = 0.55F;
	        this.speedY = 0.37F;
	        this.angleA = -0.25F;
	        this.angleB = -0.4F;
	        this.angleC = -0.55F;
	        this.angleD = 0.25F;
	        this.frameCount = 0;
	        this.invincible = false;
	        this.gameOver = false;
	        this.levelDone = false;
	        // Handles cases 1 to 35; a level outside that range gets only the defaults and moves
	        // no actors.
	        switch(level)
	        {
	        // Level 1: coinCount 4 matches fallingSprites 0 to 3, which are placed below.
	        case 1:
	            bossLevel = false;
	            waveCount = 3;
	            swarmCount = 3;
	            coinCount = 4;
	            spawnFlag = 1;
	            sprites[0].setMotion(1.0F, 0.7F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(2.0F, 0.9F, 0.0F, 0.0F, false, false, false);
	            sprites[2].setMotion(3.0F, 1.1F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[0].setMotion(1.1F, -0.5F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[1].setMotion(2.1F, -0.6F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[2].setMotion(3.1F, -0.5F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[0].setMotion(0.7F, 0.7F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[1].setMotion(1.7F, 0.9F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[2].setMotion(2.7F, 1.1F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[3].setMotion(3.7F, 1.3F, 0.0F, 0.0F, false, false, false);
	            flagSprite.setMotion(3.8F, 1.0F, 0.0F, 0.0F, false, false, false);
	            break;

	        // Level 2: enemies[0] is placed for the first time. fallingSprites 0 to 5 are placed
	        // individually, matching coinCount 6.
	        case 2:
	            bossLevel = false;
	            waveCount = 3;
	            rowCount = 1;
	            swarmCount = 2;
	            coinCount = 6;
	            spawnFlag = 1;
	            sprites[0].setMotion(0.9F, 0.5F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(1.5F, 0.5F, 0.0F, 0.0F, false, false, false);
	            sprites[2].setMotion(2.5F, 0.5F, 0.0F, 0.0F, false, false, false);
	            enemies[0].setMotion(2.0F, 0.0F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[0].setMotion(1.1F, -0.5F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[1].setMotion(2.9F, -0.6F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[0].setMotion(1.1F, 0.5F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[1].setMotion(1.3F, 0.5F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[2].setMotion(2.0F, 0.3F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[3].setMotion(2.0F, -0.3F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[4].setMotion(2.7F, 0.5F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[5].setMotion(2.9F, 0.5F, 0.0F, 0.0F, false, false, false);
	            flagSprite.setMotion(3.4F, 0.6F, 0.0F, 0.0F, false, false, false);
	            break;

	        // Level 3: fallingSprites 0 to 12 are filled, matching coinCount 13.
	        case 3:
	            bossLevel = false;
	            swarmCount = 1;
	            waveCount = 2;
	            rowCount = 1;
	            coinCount = 13;
	            spawnFlag = 1;
	            // spawnEnemyRow offsets x by the absolute pool index, so slots 0 to 2 get x values
	            // of 0.4, 0.5 and 0.6.
	            spawnEnemyRow(0.4F, 0.5F, 0.1F, 3, 0);
	            sprites[0].setMotion(0.9F, 0.5F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(2.1F, 0.5F, 0.0F, 0.0F, false, false, false);
	            flagSprite.setMotion(3.1F, 0.8F, 0.0F, 0.0F, false, false, false);
	            enemies[0].setMotion(1.6F, -0.1F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[0].setMotion(2.0F, -0.5F, 0.0F, 0.0F, false, false, false);
	            // Slots 3 to 5 get x = 2.0 + 3 * 0.1 = 2.3, then 2.4 and 2.5, because the slot
	            // index itself, not a count from 0, multiplies the step.
	            spawnEnemyRow(2.0F, 0.5F, 0.1F, 6, 3);
	            // Slots 6 to 12 are placed by hand, with x going from 1.6 to 1.03 as y drops from
	            // -0.3 to -0.65.
	            fallingSprites[6].setMotion(1.6F, -0.3F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[7].setMotion(1.55F, -0.45F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[8].setMotion(1.43F, -0.55F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[9].setMotion(1.33F, -0.6F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[10].setMotion(1.23F, -0.65F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[11].setMotion(1.13F, -0.65F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[12].setMotion(1.03F, -0.65F, 0.0F, 0.0F, false, false, false);
	            break;

	        // Level 4: phase becomes 1 for the first time, and fallingSprites 0 to 9 match
	        // coinCount 10.
	        case 4:
	            bossLevel = false;
	            swarmCount = 2;
	            waveCount = 1;
	            rowCount = 2;
	            coinCount = 10;
	            phase = 1;
	            spawnFlag = 1;
	            bonusSprites[0].setMotion(2.5F, 0.8F, 0.0F, 0.0F, false, false, false);
	            sprites[0].setMotion(0.9F, 0.5F, 0.0F, 0.0F, false, false, false);
	            enemies[1].setMotion(3.0F, -0.1F, 0.0F, 0.0F, false, false, false);
	            enemies[0].setMotion(1.4F, 0.0F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[0].setMotion(1.0F, -0.5F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[1].setMotion(3.5F, -0.5F, 0.0F, 0.0F, false, false, false);
	            // spawnEnemyColumn counts from 0, so slots 0 to 2 sit at x 2.28 with y values of
	            // 0.95, 0.82 and 0.69.
	            spawnEnemyColumn(2.28F, 0.95F, 0.13F, 3, 0);
	            fallingSprites[3].setMotion(1.4F, -0.25F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[4].setMotion(1.45F, -0.4F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[5].setMotion(1.53F, -0.5F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[6].setMotion(1.63F, -0.55F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[7].setMotion(1.73F, -0.6F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[8].setMotion(1.83F, -0.6F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[9].setMotion(1.93F, -0.6F, 0.0F, 0.0F, false, false, false);
	            flagSprite.setMotion(3.5F, 0.6F, 0.0F, 0.0F, false, false, false);
	            break;

	        // Level 5 fills fallingSprites 0 to 19, matching coinCount 20.
	        case 5:
	            bossLevel = false;
	            swarmCount = 2;
	            waveCount = 2;
	            rowCount = 3;
	            coinCount = 20;
	            phase = 1;
	            spawnFlag = 1;
	            bonusSprites[0].setMotion(2.0F, 0.8F, 0.0F, 0.0F, false, false, false);
	            sprites[0].setMotion(0.5F, 0.2F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(1.0F, -0.2F, 0.0F, 0.0F, false, false, false);
	            enemies[2].setMotion(3.8F, 0.3F, 0.0F, 0.0F, false, false, false);
	            enemies[1].setMotion(2.4F, 0.1F, 0.0F, 0.0F, false, false, false);
	            enemies[0].setMotion(1.6F, 0.1F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[0].setMotion(2.0F, -0.5F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[1].setMotion(4.2F, -0.5F, 0.0F, 0.0F, false, false, false);
	            // Row slots 0 to 2 sit at y -0.2 with x values of 1.15, 1.25 and 1.35.
	            spawnEnemyRow(1.15F, -0.2F, 0.1F, 3, 0);
	            spawnEnemyColumn(3.8F, 0.1F, 0.13F, 6, 3);
	            // A negative step makes y rise: slots 6 to 9 sit at x 1.7 with y values of 0.6,
	            // 0.75, 0.9 and 1.05.
	            spawnEnemyColumn(1.7F, 0.6F, -0.15F, 10, 6);
	            spawnEnemyColumn(2.3F, 0.6F, -0.15F, 14, 10);
	            fallingSprites[14].setMotion(1.75F, 1.2F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[15].setMotion(1.85F, 1.3F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[16].setMotion(1.95F, 1.4F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[17].setMotion(2.05F, 1.4F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[18].setMotion(2.15F, 1.3F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[19].setMotion(2.25F, 1.2F, 0.0F, 0.0F, false, false, false);
	            flagSprite.setMotion(4.2F, 0.6F, 0.0F, 0.0F, false, false, false);
	            break;

	        // Boss level 6 sets none of waveCount, rowCount or spawnFlag, so they keep 0 from the
	        // defaults. It fills fallingSprites 0 to 23, matching coinCount 24.
	        case 6:
	            swarmCount = 2;
	            coinCount = 24;
	            bossLevel = true;

	            flyerSprites[0].setMotion(2.0F, -0.5F, 0.0F, 0.0F, false, false, false);

	            flyerSprites[1].setMotion(2.7F, -0.5F, 0.0F, 0.0F, false, false, false);

	            spawnEnemyColumn(1.7F, -0.1F, -0.15F, 3, 0);

	            spawnEnemyColumn(2.3F, -0.1F, -0.15F, 6, 3);

	            fallingSprites[6].setMotion(1.75F, 0.0F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[7].setMotion(1.85F, 0.1F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[8].setMotion(1.95F, 0.2F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[9].setMotion(2.05F, 0.2F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[10].setMotion(2.15F, 0.1F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[11].setMotion(2.25F, 0.0F, 0.0F, 0.0F, false, false, false);

	            // Slots 12 to 14 sit at x 2.4 with y values of -0.1, 0.05 and 0.2. The helpers
	            // take the end slot before the start slot.
	            spawnEnemyColumn(2.4F, -0.1F, -0.15F, 15, 12);

	            spawnEnemyColumn(3.0F, -0.1F, -0.15F, 18, 15);

	            fallingSprites[18].setMotion(2.45F, 0.0F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[19].setMotion(2.55F, 0.1F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[20].setMotion(2.65F, 0.2F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[21].setMotion(2.75F, 0.2F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[22].setMotion(2.85F, 0.1F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[23].setMotion(2.95F, 0.0F, 0.0F, 0.0F, false, false, false);
	            break;

	        // Level 7 is the first level to set itemCount and powerupFlag.
	        case 7:
	            swarmCount = 1;
	            itemCount = 1;
	            powerupFlag = 1;
	            phase = 1;
	            rowCount = 3;
	            waveCount = 1;
	            coinCount = 12;
	            spawnFlag = 1;
	            bossLevel = false;

	            flyerSprites[0].setMotion(1.5F, -0.5F, 0.0F, 0.0F, false, false, false);

	            itemSprites[0].setMotion(1.8F, 1.0F, 0.0F, 0.0F, false, false, false);

	            fuelSprites[0].setMotion(3.2F, -0.5F, 0.0F, 0.0F, false, false, false);

	            bonusSprites[0].setMotion(4F, 0.8F, 0.0F, 0.0F, false, false, false);

	            enemies[0].setMotion(2.8F, 0.8F, 0.0F, 0.0F, false, false, false);

	            enemies[1].setMotion(2.8F, 0.3F, 0.0F, 0.0F, false, false, false);

	            enemies[2].setMotion(2.8F, -0.2F, 0.0F, 0.0F, false, false, false);

	            sprites[0].setMotion(3.3F, 1.2F, 0.0F, 0.0F, false, false, false);

	            // Slots 0 to 4 sit at y -0.5, with x going from 1.9 to 1.9 + 4 * 0.13 = 2.42.
	            spawnEnemyRow(1.9F, -0.5F, 0.13F, 5, 0);

	            fallingSprites[5].setMotion(3.5F, -0.25F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[6].setMotion(3.55F, -0.4F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[7].setMotion(3.63F, -0.5F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[8].setMotion(3.73F, -0.55F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[9].setMotion(3.83F, -0.6F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[10].setMotion(3.93F, -0.6F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[11].setMotion(4.03F, -0.6F, 0.0F, 0.0F, false, false, false);

	            flagSprite.setMotion(4.5F, 0.6F, 0.0F, 0.0F, false, false, false);
	            break;

	        // Level 8 places a single row of ten fallingSprites, at x from 2.2 to 2.2 + 9 * 0.13 =
	        // 3.37.
	        case 8:
	            swarmCount = 2;
	            coinCount = 10;
	            itemCount = 1;
	            rowCount = 4;
	            waveCount = 3;
	            spawnFlag = 1;
	            bossLevel = false;

	            flyerSprites[0].setMotion(1.5F, -0.5F, 0.0F, 0.0F, false, false, false);

	            flyerSprites[1].setMotion(4F, -0.5F, 0.0F, 0.0F, false, false, false);

	            itemSprites[0].setMotion(2.8F, 0.95F, 0.0F, 0.0F, false, false, false);

	            spawnEnemyRow(2.2F, -0.5F, 0.13F, 10, 0);

	            enemies[0].setMotion(1.0F, 0.0F, 0.0F, 0.0F, false, false, false);

	            enemies[1].setMotion(1.9F, 0.0F, 0.0F, 0.0F, false, false, false);

	            enemies[2].setMotion(3.6F, 0.0F, 0.0F, 0.0F, false, false, false);

	            enemies[3].setMotion(4.4F, 0.0F, 0.0F, 0.0F, false, false, false);

	            sprites[0].setMotion(1.5F, 0.6F, 0.0F, 0.0F, false, false, false);

	            sprites[1].setMotion(4F, 0.6F, 0.0F, 0.0F, false, false, false);

	            sprites[2].setMotion(2.8F, 0.0F, 0.0F, 0.0F, false, false, false);

	            flagSprite.setMotion(5.2F, 0.8F, 0.0F, 0.0F, false, false, false);
	            break;

	        // Level 9 is the first level to set bonusFlag and to place ringSprites[0].
	        case 9:
	            itemCount = 1;
	            phase = 1;
	            powerupFlag = 1;
	            swarmCount = 1;
	            rowCount = 4;
	            waveCount = 5;
	            coinCount = 12;
	            bonusFlag = 1;
	            spawnFlag = 1;
	            bossLevel = false;

	            fuelSprites[0].setMotion(2.9F, -0.5F, 0.0F, 0.0F, false, false, false);

	            itemSprites[0].setMotion(1.3F, 0.95F, 0.0F, 0.0F, false, false, false);

	            bonusSprites[0].setMotion(4.7F, 0.85F, 0.0F, 0.0F, false, false, false);

	            flyerSprites[0].setMotion(6.3F, -0.5F, 0.0F, 0.0F, false, false, false);

	            sprites[0].setMotion(1.0F, 0.1F, 0.0F, 0.0F, false, false, false);

	            sprites[1].setMotion(1.5F, 0.1F, 0.0F, 0.0F, false, false, false);

	            sprites[2].setMotion(2.9F, 0.9F, 0.0F, 0.0F, false, false, false);

	            sprites[3].setMotion(4.5F, 0.1F, 0.0F, 0.0F, false, false, false);

	            sprites[4].setMotion(4.9F, 0.1F, 0.0F, 0.0F, false, false, false);

	            flagSprite.setMotion(5.9F, 0.6F, 0.0F, 0.0F, false, false, false);

	            enemies[0].setMotion(1.8F, -0.2F, 0.0F, 0.0F, false, false, false);

	            enemies[1].setMotion(2.4F, 0.35F, 0.0F, 0.0F, false, false, false);

	            enemies[2].setMotion(3.5F, 0.35F, 0.0F, 0.0F, false, false, false);

	            enemies[3].setMotion(4.2F, -0.2F, 0.0F, 0.0F, false, false, false);

	            spawnEnemyColumn(2.6F, 0.8F, -0.15F, 3, 0);

	            spawnEnemyColumn(3.2F, 0.8F, -0.15F, 6, 3);

	            fallingSprites[6].setMotion(2.65F, 1.2F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[7].setMotion(2.75F, 1.3F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[8].setMotion(2.85F, 1.4F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[9].setMotion(2.95F, 1.4F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[10].setMotion(3.05F, 1.3F, 0.0F, 0.0F, false, false, false);

	            fallingSprites[11].setMotion(3.15F, 1.2F, 0.0F, 0.0F, false, false, false);

	            ringSprites[0].setMotion(4.4F, -0.7F, 0.0F, 0.0F, false, false, false);
	            break;

	        // Level 10 fills three rows of five slots each.
	        case 10:
	            swarmCount = 2;
	            rowCount = 2;
	            waveCount = 3;
	            phase = 1;
	            itemCount = 1;
	            coinCount = 2;
	            // The second assignment wins, so this level counts 15 coins.
	            coinCount = 15;
	            spawnFlag = 1;
	            bossLevel = false;

	            spawnEnemyRow(1.6F, 0.5F, 0.13F, 5, 0);

	            // Because the index is absolute, slot 5 starts this row at 4 + 5 * 0.13 = 4.65,
	            // and slot 9 ends it at 5.17.
	            spawnEnemyRow(4F, 0.5F, 0.13F, 10, 5);

	            spawnEnemyRow(1.8F, -0.7F, 0.13F, 15, 10);

	            flyerSprites[0].setMotion(1.4F, -0.5F, 0.0F, 0.0F, false, false, false);

	            flyerSprites[1].setMotion(5.4F, -0.5F, 0.0F, 0.0F, false, false, false);

	            itemSprites[0].setMotion(3.4F, 0.5F, 0.0F, 0.0F, false, false, false);

	            sprites[0].setMotion(1.4F, 0.5F, 0.0F, 0.0F, false, false, false);

	            flagSprite.setMotion(5.6F, 0.5F, 0.0F, 0.0F, false, false, false);

	            sprites[2].setMotion(3.4F, 1.1F, 0.0F, 0.0F, false, false, false);

	            sprites[1].setMotion(3.4F, -0.1F, 0.0F, 0.0F, false, false, false);

	            enemies[0].setMotion(2.5F, 0.5F, 0.0F, 0.0F, false, false, false);

	            enemies[1].setMotion(4.2F, 0.5F, 0.0F, 0.0F, false, false, false);

	            bonusSprites[0].setMotion(4.9F, 0.85F, 0.0F, 0.0F, false, false, false);
	            break;

	        // Level 11 builds all 38 of its fallingSprites as five diagonals.
	        case 11:
	            swarmCount = 2;
	            waveCount = 6;
	            coinCount = 38;
	            spawnFlag = 1;
	            rowCount = 4;
	            bossLevel = false;

	            flyerSprites[0].setMotion(1.3F, -0.5F, 0.0F, 0.0F, false, false, false);

	            flyerSprites[1].setMotion(5F, -0.5F, 0.0F, 0.0F, false, false, false);

	            sprites[0].setMotion(1.0F, 0.4F, 0.0F, 0.0F, false, false, false);

	            sprites[1].setMotion(2.3F, 0.9F, 0.0F, 0.0F, false, false, false);

	            sprites[2].setMotion(2.3F, 0.3F, 0.0F, 0.0F, false, false, false);

	            sprites[3].setMotion(4.0F, 0.9F, 0.0F, 0.0F, false, false, false);

	            sprites[4].setMotion(4.0F, 0.3F, 0.0F, 0.0F, false, false, false);

	            sprites[5].setMotion(3.1F, -0.6F, 0.0F, 0.0F, false, false, false);

	            enemies[0].setMotion(2.5F, 0.6F, 0.0F, 0.0F, false, false, false);

	            enemies[1].setMotion(3.8F, 0.6F, 0.0F, 0.0F, false, false, false);

	            enemies[2].setMotion(2.9F, -0.3F, 0.0F, 0.0F, false, false, false);

	            enemies[3].setMotion(3.3F, -0.3F, 0.0F, 0.0F, false, false, false);

	            flagSprite.setMotion(4.9F, 0.7F, 0.0F, 0.0F, false, false, false);

	            // Diagonal slots 0 to 2 sit at (1.2, 0.4), (1.29, 0.51) and (1.38, 0.62), stepping
	            // both axes from a local count that starts at 0.
	            spawnEnemyDiagonal(1.2F, 0.4F, 0.09F, 0.11F, 3, 0);

	            spawnEnemyDiagonal(1.5F, 0.7F, 0.09F, -0.11F, 13, 3);

	            spawnEnemyDiagonal(2.4F, -0.3F, 0.09F, 0.11F, 22, 13);

	            spawnEnemyDiagonal(3.2F, 0.5F, 0.09F, -0.11F, 30, 22);

	            spawnEnemyDiagonal(3.92F, -0.2F, 0.1F, 0.11F, 38, 30);
	            break;

	        // Boss level 12 fills slots 0 to 43 and sets no waveCount, rowCount or spawnFlag.
	        case 12:
	            phase = 2;
	            itemCount = 1;
	            coinCount = 44;
	            bossLevel = true;

	            itemSprites[0].setMotion(2.12F, 0.0F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[0].setMotion(1.0F, 0.8F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[1].setMotion(4F, 0.8F, 0.0F, 0.0F, false, false, false);

	            spawnEnemyDiagonal(1.0F, 0.0F, 0.05F, -0.11F, 5, 0);
	            spawnEnemyDiagonal(1.3F, -0.4F, 0.09F, 0.11F, 15, 5);
	            spawnEnemyDiagonal(2.2F, 0.5F, 0.09F, -0.11F, 25, 15);
	            spawnEnemyDiagonal(3.1F, -0.4F, 0.05F, 0.11F, 30, 25);
	            // The negative start offsets the absolute index: slot 30 lands at -1.9 + 30 * 0.11
	            // = 1.4, and slot 43 at 2.83.
	            spawnEnemyRow(-1.9F, -0.4F, 0.11F, 44, 30);
	            break;

	        // Level 13 is the first level to set shieldLevel and to place floatSprites.
	        case 13:
	            phase = 2;
	            powerupFlag = 1;
	            shieldLevel = 2;
	            itemCount = 1;
	            waveCount = 4;
	            rowCount = 1;
	            coinCount = 16;
	            spawnFlag = 1;
	            bossLevel = false;

	            spawnEnemyRow(2.3F, 0.65F, 0.13F, 6, 0);

	            spawnEnemyRow(2.05F, -0.65F, 0.11F, 12, 6);

	            spawnEnemyColumn(4F, 0.3F, 0.12F, 16, 12);

	            floatSprites[0].setMotion(2.5F, -0.85F, 0.0F, 0.0F, false, false, false);

	            floatSprites[1].setMotion(3.5F, -0.85F, 0.0F, 0.0F, false, false, false);

	            itemSprites[0].setMotion(2.5F, 0.9F, 0.0F, 0.0F, false, false, false);

	            bonusSprites[0].setMotion(4F, 0.7F, 0.0F, 0.0F, false, false, false);

	            bonusSprites[1].setMotion(5.3F, 0.7F, 0.0F, 0.0F, false, false, false);

	            fuelSprites[0].setMotion(4.8F, -0.5F, 0.0F, 0.0F, false, false, false);

	            enemies[0].setMotion(4.4F, 0.0F, 0.0F, 0.0F, false, false, false);

	            sprites[0].setMotion(1.2F, 0.0F, 0.0F, 0.0F, false, false, false);

	            sprites[1].setMotion(1.5F, 0.3F, 0.0F, 0.0F, false, false, false);

	            sprites[2].setMotion(1.8F, 0.6F, 0.0F, 0.0F, false, false, false);

	            sprites[3].setMotion(3F, 0.0F, 0.0F, 0.0F, false, false, false);

	            flagSprite.setMotion(6F, 0.3F, 0.0F, 0.0F, false, false, false);
	            break;

	        // Level 14: five rows cover slots 0 to 34. The order of the calls does not matter
	        // because their slot ranges do not overlap.
	        case 14:
	            shieldLevel = 3;
	            waveCount = 6;
	            coinCount = 35;
	            spawnFlag = 1;
	            bossLevel = false;

	            floatSprites[0].setMotion(2.0F, -0.85F, 0.0F, 0.0F, false, false, false);

	            floatSprites[1].setMotion(3.0F, -0.85F, 0.0F, 0.0F, false, false, false);

	            floatSprites[2].setMotion(4F, -0.85F, 0.0F, 0.0F, false, false, false);

	            sprites[0].setMotion(1.5F, 0.0F, 0.0F, 0.0F, false, false, false);

	            sprites[1].setMotion(2.5F, 0.0F, 0.0F, 0.0F, false, false, false);

	            sprites[2].setMotion(3.5F, 0.0F, 0.0F, 0.0F, false, false, false);

	            sprites[3].setMotion(4.5F, 0.0F, 0.0F, 0.0F, false, false, false);

	            sprites[4].setMotion(1.8F, 0.8F, 0.0F, 0.0F, false, false, false);

	            sprites[5].setMotion(4.2F, 0.8F, 0.0F, 0.0F, false, false, false);

	            flagSprite.setMotion(5.3F, 0.8F, 0.0F, 0.0F, false, false, false);

	            spawnEnemyRow(2.1F, 0.8F, 0.13F, 15, 0);

	            // Slot 15 lands at -1.3 + 15 * 0.13 = 0.65.
	            spawnEnemyRow(-1.3F, 0.0F, 0.13F, 20, 15);

	            // Slots 25 to 29 get x from -2.6 + 25 * 0.13 = 0.65 to 1.17.
	            spawnEnemyRow(-2.6F, -0.5F, 0.13F, 30, 25);

	            spawnEnemyRow(2.2F, 0.0F, 0.13F, 25, 20);

	            spawnEnemyRow(0.9F, -0.5F, 0.13F, 35, 30);
	            break;

	        // Level 15 sets no coinCount and places no fallingSprites.
	        case 15:
	            shieldLevel = 2;
	            swarmCount = 1;
	            phase = 2;
	            waveCount = 2;
	            rowCount = 2;
	            spawnFlag = 1;
	            bossLevel = false;

	            floatSprites[0].setMotion(2.0F, -0.85F, 0.0F, 0.0F, false, false, false);

	            floatSprites[1].setMotion(4F, -0.85F, 0.0F, 0.0F, false, false, false);

	            sprites[0].setMotion(1.5F, 0.0F, 0.0F, 0.0F, false, false, false);

	            sprites[1].setMotion(3.0F, 0.5F, 0.0F, 0.0F, false, false, false);

	            flagSprite.setMotion(4.7F, 0.8F, 0.0F, 0.0F, false, false, false);

	            enemies[0].setMotion(2.4F, 0.0F, 0.0F, 0.0F, false, false, false);

	            enemies[1].setMotion(3.6F, 0.0F, 0.0F, 0.0F, false, false, false);

	            flyerSprites[0].setMotion(3.0F, -0.5F, 0.0F, 0.0F, false, false, false);

	            bonusSprites[0].setMotion(2.0F, 0.9F, 0.0F, 0.0F, false, false, false);

	            bonusSprites[1].setMotion(4F, 0.9F, 0.0F, 0.0F, false, false, false);
	            break;

	        // Level 16 also sets no coinCount and places no fallingSprites. Its ringSprites[0] is
	        // placed with the last setMotion flag set to true.
	        case 16:
	            shieldLevel = 3;
	            powerupFlag = 1;
	            phase = 1;
	            rowCount = 6;
	            waveCount = 3;
	            bonusFlag = 1;
	            spawnFlag = 1;
	            bossLevel = false;

	            floatSprites[0].setMotion(2.0F, -0.85F, 0.0F, 0.0F, false, false, false);

	            floatSprites[1].setMotion(3.5F, -0.85F, 0.0F, 0.0F, false, false, false);

	            floatSprites[2].setMotion(5F, -0.85F, 0.0F, 0.0F, false, false, false);

	            bonusSprites[0].setMotion(3F, 1.0F, 0.0F, 0.0F, false, false, false);

	            fuelSprites[0].setMotion(5.7F, -0.5F, 0.0F, 0.0F, false, false, false);

	            enemies[0].setMotion(2.75F, -0.3F, 0.0F, 0.0F, false, false, false);

	            enemies[1].setMotion(2.75F, 0.0F, 0.0F, 0.0F, false, false, false);

	            enemies[2].setMotion(2.75F, 0.3F, 0.0F, 0.0F, false, false, false);

	            enemies[3].setMotion(4.25F, -0.3F, 0.0F, 0.0F, false, false, false);

	            enemies[4].setMotion(4.25F, 0.0F, 0.0F, 0.0F, false, false, false);

	            enemies[5].setMotion(4.25F, 0.3F, 0.0F, 0.0F, false, false, false);

	            sprites[0].setMotion(1.7F, -0.2F, 0.0F, 0.0F, false, false, false);

	            sprites[1].setMotion(3.5F, 0.9F, 0.0F, 0.0F, false, false, false);

	            sprites[2].setMotion(2F, 0.9F, 0.0F, 0.0F, false, false, false);

	            flagSprite.setMotion(5.8F, 0.7F, 0.0F, 0.0F, false, false, false);

	            ringSprites[0].setMotion(2.75F, -0.7F, 0.0F, 0.0F, false, false, true);
	            break;

	        // Level 17: three groups fill slots 0 to 14, matching coinCount 15.
	        case 17:
	            powerupFlag = 1;
	            phase = 1;
	            shieldLevel = 1;
	            swarmCount = 1;
	            itemCount = 1;
	            waveCount = 7;
	            rowCount = 2;
	            coinCount = 15;
	            bonusFlag = 1;
	            spawnFlag = 1;
	            bossLevel = false;

	            fuelSprites[0].setMotion(1.0F, -0.5F, 0.0F, 0.0F, false, false, false);

	            bonusSprites[0].setMotion(0.7F, 0.96F, 0.0F, 0.0F, false, false, false);

	            floatSprites[0].setMotion(2.5F, -0.85F, 0.0F, 0.0F, false, false, false);

	            flyerSprites[0].setMotion(5.1F, -0.5F, 0.0F, 0.0F, false, false, false);

	            itemSprites[0].setMotion(4.5F, 0.6F, 0.0F, 0.0F, false, false, false);

	            sprites[0].setMotion(2.9F, 0.0F, 0.0F, 0.0F, false, false, false);

	            sprites[1].setMotion(3.2F, 0.3F, 0.0F, 0.0F, false, false, false);

	            sprites[2].setMotion(3.5F, 0.6F, 0.0F, 0.0F, false, false, false);

	            sprites[3].setMotion(1.9F, 0.9F, 0.0F, 0.0F, false, false, false);

	            sprites[4].setMotion(2.2F, 0.9F, 0.0F, 0.0F, false, false, false);

	            sprites[5].setMotion(2.5F, 0.9F, 0.0F, 0.0F, false, false, false);

	            sprites[6].setMotion(2.8F, 0.9F, 0.0F, 0.0F, false, false, false);

	            flagSprite.setMotion(5.8F, 0.6F, 0.0F, 0.0F, false, false, false);

	            enemies[0].setMotion(0.7F, 0.3F, 0.0F, 0.0F, false, false, false);

	            enemies[1].setMotion(1.5F, 0.0F, 0.0F, 0.0F, false, false, false);

	            ringSprites[0].setMotion(4.5F, -0.3F, 0.0F, 0.0F, false, false, false);

	            spawnEnemyRow(4F, -0.5F, 0.13F, 5, 0);

	            spawnEnemyColumn(4.6F, 0.1F, 0.13F, 10, 5);

	            // Slots 10 to 14 start at -0.1 + 10 * 0.13 = 1.2 and end at 1.72.
	            spawnEnemyRow(-0.1F, 0.9F, 0.13F, 15, 10);
	            break;

	        // Boss level 18: four diagonals fill slots 0 to 37, matching coinCount 38.
	        case 18:
	            swarmCount = 1;
	            itemCount = 1;
	            shieldLevel = 1;
	            phase = 1;
	            coinCount = 38;
	            bossLevel = true;

	            flyerSprites[0].setMotion(1.0F, -0.5F, 0.0F, 0.0F, false, false, false);

	            itemSprites[0].setMotion(1.7F, 0.6F, 0.0F, 0.0F, false, false, false);

	            floatSprites[0].setMotion(3.3F, -0.7F, 0.0F, 0.0F, false, false, false);

	            bonusSprites[0].setMotion(4.5F, 0.5F, 0.0F, 0.0F, false, false, false);

	            spawnEnemyDiagonal(1.0F, 0.5F, 0.09F, -0.11F, 10, 0);

	            spawnEnemyDiagonal(1.9F, -0.4F, 0.11F, 0.11F, 23, 10);

	            spawnEnemyDiagonal(3.4F, 0.9F, 0.11F, -0.11F, 33, 23);

	            spawnEnemyDiagonal(4.5F, -0.2F, 0.11F, 0.11F, 38, 33);
	            break;

	        // Level 19: two placements use a true last flag followed by setFrame(1).
	        case 19:
	            phase = 2;
	            powerupFlag = 1;
	            rowCount = 1;
	            waveCount = 4;
	            swarmCount = 1;
	            coinCount = 10;
	            spawnFlag = 1;
	            bossLevel = false;

	            fuelSprites[0].setMotion(1.5F, -0.5F, 0.0F, 0.0F, false, false, false);

	            bonusSprites[0].setMotion(2.5F, 0.7F, 0.0F, 0.0F, false, false, true);

	            bonusSprites[0].setFrame(1);

	            bonusSprites[1].setMotion(3.5F, 0.7F, 0.0F, 0.0F, false, false, false);

	            flyerSprites[0].setMotion(3F, -0.5F, 0.0F, 0.0F, false, false, false);

	            sprites[0].setMotion(1.0F, 0.7F, 0.0F, 0.0F, false, false, false);

	            sprites[1].setMotion(1.3F, 0.7F, 0.0F, 0.0F, false, false, true);

	            sprites[1].setFrame(1);

	            sprites[2].setMotion(1.6F, 0.7F, 0.0F, 0.0F, false, false, false);

	            sprites[3].setMotion(1.9F, 0.7F, 0.0F, 0.0F, false, false, false);

	            flagSprite.setMotion(4.4F, 0.6F, 0.0F, 0.0F, false, false, false);

	            enemies[0].setMotion(0.6F, 0.0F, 0.0F, 0.0F, false, false, false);

	            spawnEnemyRow(2.75F, 0.5F, 0.13F, 5, 0);

	            // Column slots 5 to 9 sit at x 0.6, with y falling by 0.13 from -0.2 to -0.72.
	            spawnEnemyColumn(0.6F, -0.2F, 0.13F, 10, 5);
	            break;

	        // Level 20 sets phase to 3 for the first time.
	        case 20:
	            shieldLevel = 3;
	            phase = 3;
	            waveCount = 6;
	            rowCount = 2;
	            coinCount = 15;
	            bonusFlag = 1;
	            spawnFlag = 1;
	            bossLevel = false;

	            floatSprites[0].setMotion(2.0F, -0.85F, 0.0F, 0.0F, false, false, false);

	            floatSprites[1].setMotion(3.5F, -0.85F, 0.0F, 0.0F, false, false, false);

	            floatSprites[2].setMotion(5F, -0.85F, 0.0F, 0.0F, false, false, false);

	            bonusSprites[0].setMotion(2.75F, 0.7F, 0.0F, 0.0F, false, false, true);

	            bonusSprites[0].setFrame(1);

	            bonusSprites[1].setMotion(3.5F, 1.6F, 0.0F, 0.0F, false, false, false);

	            bonusSprites[2].setFrame(2);

	            bonusSprites[2].setMotion(4.45F, 0.7F, 0.0F, 0.0F, false, false, true);

	            sprites[0].setMotion(1.5F, -0.35F, 0.0F, 0.0F, false, false, false);

	            sprites[1].setMotion(3.3F, -0.2F, 0.0F, 0.0F, false, false, false);

	            sprites[2].setMotion(3.75F, -0.2F, 0.0F, 0.0F, false, false, false);

	            sprites[3].setMotion(2F, 0.9F, 0.0F, 0.0F, false, false, false);

	            sprites[4].setMotion(3.5F, 0.9F, 0.0F, 0.0F, false, false, false);

	            sprites[5].setMotion(5F, 0.9F, 0.0F, 0.0F, false, false, false);

	            flagSprite.setMotion(5.9F, 0.5F, 0.0F, 0.0F, false, false, false);

	            enemies[0].setMotion(2.75F, 0.0F, 0.0F, 0.0F, false, false, true);

	            enemies[0].setFrame(1);

	            enemies[1].setMotion(4.45F, 0.0F, 0.0F, 0.0F, false, false, true);

	            enemies[1].setFrame(2);

	            ringSprites[0].setMotion(2.75F, 1.1F, 0.0F, 0.0F, false, false, false);

	            spawnEnemyRow(2.5F, -0.5F, 0.13F, 5, 0);

	            spawnEnemyRow(3.5F, -0.5F, 0.13F, 10, 5);

	            spawnEnemyRow(4F, -0.5F, 0.13F, 15, 10);
	            break;

	        // Level 21 is the first level to set gunLevel.
	        case 21: 
	            powerupFlag = 1;
	            shieldLevel = 1;
	            itemCount = 1;
	            phase = 3;
	            rowCount = 3;
	            waveCount = 5;
	            gunLevel = 1;
	            coinCount = 20;
	            bonusFlag = 1;
	            spawnFlag = 1;
	            bossLevel = false;
	            // Column slots 0 to 4 sit at x 1.2 with y values of -0.5, -0.37, -0.24, -0.11 and
	            // 0.02, because the step is negative.
	            spawnEnemyColumn(1.2F, -0.5F, -0.13F, 5, 0);
	            spawnEnemyRow(1.5F, -0.3F, 0.11F, 10, 5);
	            spawnEnemyRow(2.7F, -0.5F, 0.11F, 15, 10);
	            spawnEnemyColumn(3.8F, 0.15F, 0.13F, 20, 15);
	            fuelSprites[0].setMotion(1.5F, -0.5F, 0.0F, 0.0F, false, false, false);
	            floatSprites[0].setMotion(3.0F, -0.85F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setMotion(3.0F, 0.8F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[0].setMotion(2.25F, 0.1F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[0].setFrame(1);
	            bonusSprites[1].setMotion(3.8F, 0.95F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[1].setFrame(2);
	            bonusSprites[2].setMotion(4.5F, 0.8F, 0.0F, 0.0F, false, false, false);
	            enemies[0].setMotion(2.25F, 0.7F, 0.0F, 0.0F, false, false, false);
	            enemies[1].setMotion(2.25F, 1.0F, 0.0F, 0.0F, false, false, true);
	            enemies[1].setFrame(1);
	            enemies[2].setMotion(3.8F, 0.4F, 0.0F, 0.0F, false, false, false);
	            sprites[0].setMotion(1.4F, 0.5F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(2.75F, -0.1F, 0.0F, 0.0F, false, false, false);
	            sprites[2].setMotion(3.25F, -0.3F, 0.0F, 0.0F, false, false, false);
	            sprites[3].setMotion(2.75F, 1.3F, 0.0F, 0.0F, false, false, true);
	            sprites[3].setFrame(2);
	            sprites[4].setMotion(3.25F, 1.3F, 0.0F, 0.0F, false, false, false);
	            flagSprite.setMotion(5.25F, 0.6F, 0.0F, 0.0F, false, false, false);
	            rockSprites[0].setMotion(4.75F, -0.4F, 0.0F, 0.0F, false, false, false);
	            ringSprites[0].setMotion(4.35F, -0.2F, 0.0F, 0.0F, false, false, false);
	            break;

	        // Level 22 fills fallingSprites 0 to 9, matching coinCount 10.
	        case 22: 
	            gunLevel = 1;
	            powerupFlag = 1;
	            phase = 3;
	            rowCount = 6;
	            waveCount = 2;
	            itemCount = 1;
	            swarmCount = 1;
	            coinCount = 10;
	            spawnFlag = 1;
	            bossLevel = false;
	            spawnEnemyColumn(3.1F, -0.4F, 0.13F, 3, 0);
	            rockSprites[0].setMotion(1.0F, -0.4F, 0.0F, 0.0F, false, false, false);
	            fuelSprites[0].setMotion(3.5F, -0.5F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[0].setMotion(3.1F, 0.9F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[0].setFrame(1);
	            bonusSprites[1].setMotion(5.1F, 0.3F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[1].setFrame(2);
	            bonusSprites[2].setMotion(4.6F, -0.0F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setMotion(5.6F, 0.7F, 0.0F, 0.0F, false, false, false);
	            sprites[0].setMotion(2.42F, 0.94F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(3.92F, 0.94F, 0.0F, 0.0F, false, false, false);
	            flagSprite.setMotion(6.3F, 0.6F, 0.0F, 0.0F, false, false, false);
	            enemies[0].setMotion(3.1F, 0.4F, 0.0F, 0.0F, false, false, false);
	            enemies[1].setMotion(3.1F, 0.1F, 0.0F, 0.0F, false, false, true);
	            enemies[1].setFrame(1);
	            enemies[2].setMotion(3.1F, -0.2F, 0.0F, 0.0F, false, false, false);
	            enemies[3].setMotion(2.2F, 0.6F, 0.0F, 0.0F, false, false, false);
	            enemies[4].setMotion(4.18F, 0.6F, 0.0F, 0.0F, false, false, false);
	            enemies[5].setMotion(5.1F, -0.3F, 0.0F, 0.0F, false, false, true);
	            enemies[5].setFrame(2);
	            flyerSprites[0].setMotion(5.9F, -0.5F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[3].setMotion(3.8F, -0.25F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[4].setMotion(3.85F, -0.4F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[5].setMotion(3.93F, -0.5F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[6].setMotion(4.03F, -0.55F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[7].setMotion(4.13F, -0.6F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[8].setMotion(4.23F, -0.6F, 0.0F, 0.0F, false, false, false);
	            fallingSprites[9].setMotion(4.33F, -0.6F, 0.0F, 0.0F, false, false, false);
	            break;

	        // Level 23: three rows of four fill slots 0 to 11, matching coinCount 12.
	        case 23: 
	            swarmCount = 2;
	            phase = 3;
	            shieldLevel = 2;
	            itemCount = 1;
	            rowCount = 6;
	            waveCount = 5;
	            coinCount = 12;
	            bonusFlag = 1;
	            spawnFlag = 1;
	            bossLevel = false;
	            enemies[0].setMotion(2.2F, 0.0F, 0.0F, 0.0F, false, false, false);
	            enemies[1].setMotion(2.2F, -0.3F, 0.0F, 0.0F, false, false, true);
	            enemies[1].setFrame(1);
	            enemies[2].setMotion(3.4F, 0.0F, 0.0F, 0.0F, false, false, false);
	            enemies[3].setMotion(3.4F, -0.3F, 0.0F, 0.0F, false, false, true);
	            enemies[3].setFrame(2);
	            enemies[4].setMotion(2.2F, 1.1F, 0.0F, 0.0F, false, false, false);
	            enemies[5].setMotion(3.4F, 1.1F, 0.0F, 0.0F, false, false, false);
	            sprites[0].setMotion(1.6F, 1.4F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(1.9F, 1.4F, 0.0F, 0.0F, false, false, false);
	            sprites[2].setMotion(3.7F, 1.4F, 0.0F, 0.0F, false, false, false);
	            sprites[3].setMotion(4.0F, 1.4F, 0.0F, 0.0F, false, false, false);
	            sprites[4].setMotion(2.75F, 0.8F, 0.0F, 0.0F, false, false, false);
	            flagSprite.setMotion(5.0F, 0.6F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[0].setMotion(1.0F, -0.5F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[1].setMotion(4.6F, -0.5F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setMotion(1.0F, 0.6F, 0.0F, 0.0F, false, false, false);
	            floatSprites[0].setMotion(2.5F, -0.85F, 0.0F, 0.0F, false, false, false);
	            floatSprites[1].setMotion(3.0F, -0.85F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[0].setMotion(2.2F, 0.6F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[0].setFrame(1);
	            bonusSprites[1].setMotion(2.75F, 1.5F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[2].setMotion(3.4F, 0.6F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[2].setFrame(2);
	            ringSprites[0].setMotion(4.0F, -0.4F, 0.0F, 0.0F, false, false, false);
	            spawnEnemyRow(1.5F, -0.6F, 0.13F, 4, 0);
	            spawnEnemyRow(3.3F, -0.6F, 0.13F, 8, 4);
	            spawnEnemyRow(3.4F, 0.6F, 0.13F, 12, 8);
	            break;

	        // Boss level 24 fills slots 0 to 43 and uses both rockSprites.
	        case 24: 
	            gunLevel = 2;
	            itemCount = 1;
	            coinCount = 44;
	            bossLevel = true;
	            rockSprites[0].setMotion(1.0F, -0.5F, 0.0F, 0.0F, false, false, false);
	            rockSprites[1].setMotion(4.0F, -0.5F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setMotion(2.5F, 0.5F, 0.0F, 0.0F, false, false, false);
	            spawnEnemyRow(1.8F, 1.3F, 0.11F, 12, 0);
	            // Slots 12 to 23 get x from 0.5 + 12 * 0.11 = 1.82 up to 3.03.
	            spawnEnemyRow(0.5F, -0.2F, 0.11F, 24, 12);
	            spawnEnemyColumn(1.8F, 1.3F, 0.16F, 34, 24);
	            spawnEnemyColumn(3.1F, 1.3F, 0.16F, 44, 34);
	            break;

	        // Level 25 is the first level to use starCount and finalSprite.
	        case 25: 
	            powerupFlag = 1;
	            shieldLevel = 1;
	            swarmCount = 1;
	            itemCount = 1;
	            phase = 2;
	            rowCount = 5;
	            waveCount = 6;
	            starCount = 1;
	            coinCount = 10;
	            spawnFlag = 1;
	            bossLevel = false;
	            spawnEnemyRow(1.2F, -0.7F, 0.13F, 5, 0);
	            spawnEnemyRow(2.6F, -0.7F, 0.13F, 10, 5);
	            fuelSprites[0].setMotion(0.8F, -0.5F, 0.0F, 0.0F, false, false, false);
	            floatSprites[0].setMotion(2.5F, -0.85F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[0].setMotion(4.5F, -0.5F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setMotion(2.5F, 1.4F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setFrame(2);
	            bonusSprites[0].setMotion(2.0F, 0.25F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[1].setMotion(3.0F, 0.2F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[1].setFrame(2);
	            bonusSprites[0].setFrame(1);
	            enemies[0].setMotion(2.0F, -0.5F, 0.0F, 0.0F, false, false, true);
	            enemies[0].setFrame(1);
	            enemies[1].setMotion(2.0F, -0.2F, 0.0F, 0.0F, false, false, false);
	            enemies[2].setMotion(2.0F, 1.0F, 0.0F, 0.0F, false, false, false);
	            enemies[3].setMotion(2.0F, 0.7F, 0.0F, 0.0F, false, false, false);
	            enemies[4].setMotion(3.0F, 0.7F, 0.0F, 0.0F, false, false, false);
	            enemies[4].setFrame(2);
	            enemies[5].setMotion(3.0F, 1.0F, 0.0F, 0.0F, false, false, false);
	            enemies[5].setFrame(2);
	            sprites[0].setMotion(0.8F, 0.7F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(1.6F, 0.25F, 0.0F, 0.0F, false, false, false);
	            sprites[2].setMotion(2.7F, -0.3F, 0.0F, 0.0F, false, false, false);
	            sprites[3].setMotion(3.0F, 1.6F, 0.0F, 0.0F, false, false, false);
	            sprites[3].setFrame(2);
	            sprites[4].setMotion(2.5F, 0.9F, 0.0F, 0.0F, false, false, false);
	            flagSprite.setMotion(4.6F, 0.6F, 0.0F, 0.0F, false, false, false);
	            finalSprite.setMotion(4.0F, -0.5F, 0.0F, 0.0F, false, false, true);
	            finalSprite.setFrame(2);
	            break;

	        // Level 26: its waveCount of 9 is the largest any case sets.
	        case 26: 
	            swarmCount = 1;
	            shieldLevel = 3;
	            gunLevel = 1;
	            itemCount = 1;
	            phase = 2;
	            starCount = 1;
	            waveCount = 9;
	            rowCount = 2;
	            coinCount = 10;
	            spawnFlag = 1;
	            bossLevel = false;
	            spawnEnemyRow(0.5F, 0.9F, 0.13F, 5, 0);
	            spawnEnemyRow(0.5F, -0.7F, 0.13F, 10, 5);
	            flyerSprites[0].setMotion(0.8F, -0.5F, 0.0F, 0.0F, false, false, false);
	            floatSprites[0].setMotion(2.0F, -0.85F, 0.0F, 0.0F, false, false, false);
	            floatSprites[1].setMotion(2.7F, -0.85F, 0.0F, 0.0F, false, false, false);
	            floatSprites[1].setFrame(2);
	            floatSprites[2].setMotion(3.4F, -0.85F, 0.0F, 0.0F, false, false, false);
	            rockSprites[0].setMotion(5.0F, -0.4F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setMotion(2.7F, 1.4F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setFrame(2);
	            bonusSprites[0].setMotion(2.35F, 0.9F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[0].setFrame(2);
	            bonusSprites[1].setMotion(3.05F, 0.9F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[1].setFrame(2);
	            sprites[0].setMotion(1.7F, 0.0F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(2.35F, -0.3F, 0.0F, 0.0F, false, false, false);
	            sprites[2].setMotion(3.05F, 0.0F, 0.0F, 0.0F, false, false, false);
	            sprites[3].setMotion(3.8F, -0.3F, 0.0F, 0.0F, false, false, false);
	            sprites[4].setMotion(1.2F, 0.9F, 0.0F, 0.0F, false, false, false);
	            sprites[5].setMotion(2.0F, 0.9F, 0.0F, 0.0F, false, false, false);
	            sprites[6].setMotion(2.7F, 0.9F, 0.0F, 0.0F, false, false, false);
	            sprites[7].setMotion(3.4F, 0.9F, 0.0F, 0.0F, false, false, false);
	            sprites[8].setMotion(4.2F, 0.9F, 0.0F, 0.0F, false, false, false);
	            flagSprite.setMotion(5.2F, 0.6F, 0.0F, 0.0F, false, false, false);
	            enemies[0].setMotion(1.6F, 0.6F, 0.0F, 0.0F, false, false, false);
	            enemies[1].setMotion(3.7F, 0.6F, 0.0F, 0.0F, false, false, false);
	            finalSprite.setMotion(3.6F, 0.9F, 0.0F, 0.0F, false, false, true);
	            finalSprite.setFrame(2);
	            break;

	        // Level 27 sets rowCount to 7 and builds one row that runs leftward.
	        case 27: 
	            starCount = 1;
	            phase = 3;
	            powerupFlag = 1;
	            itemCount = 1;
	            swarmCount = 1;
	            rowCount = 7;
	            coinCount = 5;
	            waveCount = 4;
	            spawnFlag = 1;
	            bossLevel = false;
	            fuelSprites[0].setMotion(1.0F, -0.5F, 0.0F, 0.0F, false, false, false);
	            finalSprite.setMotion(3.0F, -0.5F, 0.0F, 0.0F, false, false, true);
	            finalSprite.setFrame(1);
	            itemSprites[0].setMotion(3.0F, 0.0F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[0].setMotion(2.0F, 0.8F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[0].setFrame(1);
	            bonusSprites[1].setMotion(3.0F, 0.95F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[1].setFrame(1);
	            bonusSprites[2].setMotion(4.0F, 0.8F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[2].setFrame(1);
	            flyerSprites[0].setMotion(5.0F, -0.5F, 0.0F, 0.0F, false, false, false);
	            enemies[0].setMotion(2.0F, 0.4F, 0.0F, 0.0F, false, false, false);
	            enemies[1].setMotion(2.0F, 0.1F, 0.0F, 0.0F, false, false, false);
	            enemies[2].setMotion(2.0F, -0.2F, 0.0F, 0.0F, false, false, false);
	            enemies[3].setMotion(4.0F, 0.4F, 0.0F, 0.0F, false, false, false);
	            enemies[4].setMotion(4.0F, 0.1F, 0.0F, 0.0F, false, false, false);
	            enemies[5].setMotion(4.0F, -0.2F, 0.0F, 0.0F, false, false, false);
	            enemies[6].setMotion(1.5F, -0.4F, 0.0F, 0.0F, false, false, false);
	            sprites[0].setMotion(2.5F, 0.8F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(3.5F, 0.8F, 0.0F, 0.0F, false, false, false);
	            sprites[2].setMotion(2.5F, -0.4F, 0.0F, 0.0F, false, false, false);
	            sprites[3].setMotion(3.5F, -0.4F, 0.0F, 0.0F, false, false, false);
	            flagSprite.setMotion(5.2F, 0.6F, 0.0F, 0.0F, false, false, false);
	            // A negative step moves x left: slot 0 sits at 3.2 and slot 11 at 3.2 - 11 * 0.11
	            // = 1.99.
	            spawnEnemyRow(3.2F, 0.5F, -0.11F, 12, 0);
	            break;

	        // Level 28 sets phase to 4 for the first time and places two itemSprites. Level 35
	        // repeats this case value for value.
	        case 28: 
	            gunLevel = 1;
	            powerupFlag = 1;
	            swarmCount = 1;
	            phase = 4;
	            itemCount = 2;
	            starCount = 1;
	            waveCount = 5;
	            rowCount = 7;
	            coinCount = 16;
	            spawnFlag = 1;
	            bonusFlag = 1;
	            bossLevel = false;
	            rockSprites[0].setMotion(0.4F, -0.4F, 0.0F, 0.0F, false, false, false);
	            fuelSprites[0].setMotion(2.5F, -0.5F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[0].setMotion(4.5F, -0.5F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[0].setMotion(2.0F, 1.0F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[0].setFrame(2);
	            bonusSprites[1].setMotion(2.7F, 1.0F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[1].setFrame(1);
	            bonusSprites[2].setMotion(4.3F, 1.0F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[2].setFrame(1);
	            bonusSprites[3].setMotion(3.8F, -0.4F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[3].setFrame(3);
	            itemSprites[0].setMotion(3.5F, 1.0F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setFrame(1);
	            itemSprites[1].setMotion(3.5F, 0.4F, 0.0F, 0.0F, false, false, false);
	            itemSprites[1].setFrame(1);
	            finalSprite.setMotion(4.1F, -0.4F, 0.0F, 0.0F, false, false, true);
	            finalSprite.setFrame(1);
	            sprites[0].setMotion(1.6F, 1.0F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(3.0F, 1.0F, 0.0F, 0.0F, false, false, false);
	            sprites[2].setMotion(4.0F, 1.0F, 0.0F, 0.0F, false, false, false);
	            sprites[2].setFrame(1);
	            enemies[0].setMotion(3.3F, 0.7F, 0.0F, 0.0F, false, false, false);
	            enemies[1].setMotion(3.75F, 0.7F, 0.0F, 0.0F, false, false, false);
	            enemies[1].setFrame(1);
	            enemies[2].setMotion(1.4F, 0.71F, 0.0F, 0.0F, false, false, false);
	            enemies[3].setMotion(2.0F, 0.6F, 0.0F, 0.0F, false, false, false);
	            enemies[4].setMotion(2.0F, 0.3F, 0.0F, 0.0F, false, false, true);
	            enemies[4].setFrame(2);
	            enemies[5].setMotion(2.0F, 0.0F, 0.0F, 0.0F, false, false, false);
	            enemies[6].setMotion(2.7F, 0.3F, 0.0F, 0.0F, false, false, false);
	            sprites[3].setMotion(3.5F, -0.4F, 0.0F, 0.0F, false, false, false);
	            sprites[4].setMotion(3.3F, -0.4F, 0.0F, 0.0F, false, false, true);
	            sprites[4].setFrame(3);
	            flagSprite.setMotion(4.8F, 0.7F, 0.0F, 0.0F, false, false, false);
	            ringSprites[0].setMotion(0.4F, 0.4F, 0.0F, 0.0F, false, false, false);
	            spawnEnemyRow(1.5F, -0.6F, 0.11F, 5, 0);
	            // Column slots 5 to 7 sit at x 2.0 with y values of -0.2, -0.325 and -0.45.
	            spawnEnemyColumn(2.0F, -0.2F, 0.125F, 8, 5);
	            spawnEnemyColumn(2.9F, 0.0F, 0.125F, 13, 8);
	            // This row again starts from 1.5, but slots 13 to 15 give x from 2.93 to 3.15,
	            // clear of the first row's 1.5 to 1.94.
	            spawnEnemyRow(1.5F, -0.6F, 0.11F, 16, 13);
	            break;

	        // Level 29 fills slots 0 to 17, matching coinCount 18.
	        case 29: 
	            swarmCount = 1;
	            shieldLevel = 2;
	            powerupFlag = 1;
	            starCount = 1;
	            phase = 2;
	            itemCount = 2;
	            waveCount = 5;
	            rowCount = 4;
	            spawnFlag = 1;
	            coinCount = 18;
	            bossLevel = false;
	            flyerSprites[0].setMotion(1.0F, -0.5F, 0.0F, 0.0F, false, false, false);
	            floatSprites[0].setMotion(1.6F, -0.8F, 0.0F, 0.0F, false, false, false);
	            floatSprites[1].setMotion(2.5F, -0.8F, 0.0F, 0.0F, false, false, false);
	            fuelSprites[0].setMotion(3.6F, -0.5F, 0.0F, 0.0F, false, false, false);
	            finalSprite.setMotion(4.1F, -0.6F, 0.0F, 0.0F, false, false, true);
	            finalSprite.setFrame(1);
	            bonusSprites[0].setMotion(3.0F, 1.0F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[0].setFrame(1);
	            bonusSprites[1].setMotion(4.2F, 0.7F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[1].setFrame(1);
	            itemSprites[0].setMotion(3.6F, 1.0F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setFrame(1);
	            itemSprites[1].setMotion(1.6F, 1.0F, 0.0F, 0.0F, false, false, false);
	            sprites[0].setMotion(0.7F, 0.0F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(1.0F, 0.3F, 0.0F, 0.0F, false, false, false);
	            sprites[2].setMotion(1.3F, 0.6F, 0.0F, 0.0F, false, false, false);
	            sprites[3].setMotion(2.0F, 0.0F, 0.0F, 0.0F, false, false, false);
	            sprites[4].setMotion(3.6F, 0.3F, 0.0F, 0.0F, false, false, false);
	            sprites[4].setFrame(1);
	            flagSprite.setMotion(4.5F, 0.6F, 0.0F, 0.0F, false, false, false);
	            enemies[0].setMotion(3.1F, -0.3F, 0.0F, 0.0F, false, false, false);
	            enemies[0].setFrame(1);
	            enemies[1].setMotion(3.2F, 0.0F, 0.0F, 0.0F, false, false, false);
	            enemies[1].setFrame(1);
	            enemies[2].setMotion(4.0F, 0.0F, 0.0F, 0.0F, false, false, false);
	            enemies[3].setMotion(4.1F, -0.3F, 0.0F, 0.0F, false, false, false);
	            spawnEnemyRow(1.5F, 0.7F, 0.11F, 5, 0);
	            spawnEnemyRow(2.2F, -0.6F, 0.11F, 10, 5);
	            spawnEnemyColumn(3.0F, 0.6F, 0.12F, 14, 10);
	            // Rising column: slots 14 to 17 sit at x 4.2 with y values of 1.1, 1.22, 1.34 and
	            // 1.46.
	            spawnEnemyColumn(4.2F, 1.1F, -0.12F, 18, 14);
	            break;

	        // Boss level 30: six diagonals fill slots 0 to 29, matching coinCount 30.
	        case 30: 
	            swarmCount = 2;
	            phase = 2;
	            itemCount = 1;
	            coinCount = 30;
	            bossLevel = true;
	            flyerSprites[0].setMotion(1.0F, -0.5F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[1].setMotion(4.0F, -0.5F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setMotion(2.3F, 0.0F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[0].setMotion(1.5F, 0.4F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[1].setMotion(2.8F, 0.4F, 0.0F, 0.0F, false, false, false);
	            spawnEnemyDiagonal(0.6F, 0.2F, 0.09F, 0.11F, 5, 0);
	            // A zero x step makes this diagonal vertical: slots 5 to 9 stay at x 1.2, with y
	            // going from 0.6 down to 0.04.
	            spawnEnemyDiagonal(1.2F, 0.6F, 0.0F, -0.14F, 10, 5);
	            spawnEnemyDiagonal(1.7F, 0.9F, 0.09F, -0.14F, 15, 10);
	            // A negative x step runs this diagonal leftward, from x 2.7 to 2.34.
	            spawnEnemyDiagonal(2.7F, 0.9F, -0.09F, -0.14F, 20, 15);
	            spawnEnemyDiagonal(3.2F, 0.6F, 0.0F, -0.14F, 25, 20);
	            spawnEnemyDiagonal(3.5F, 0.6F, 0.09F, -0.14F, 30, 25);
	            break;

	        // Level 31 gives some placements non-zero third or fourth setMotion arguments, as
	        // levels 32 to 34 also do.
	        case 31: 
	            shieldLevel = 3;
	            itemCount = 1;
	            waveCount = 6;
	            rowCount = 2;
	            spawnFlag = 1;
	            coinCount = 10;
	            bossLevel = false;
	            floatSprites[0].setMotion(1.5F, -0.8F, 0.0F, 0.0F, false, false, false);
	            floatSprites[1].setMotion(3.0F, -0.8F, 0.0F, 0.0F, false, false, false);
	            floatSprites[2].setMotion(4.5F, -0.8F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setMotion(3.4F, 1.0F, -0.0025F, 0.0F, false, false, false);
	            sprites[0].setMotion(0.7F, 0.0F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(2.3F, 0.0F, 0.0F, -0.005F, false, false, false);
	            sprites[2].setMotion(3.7F, -0.2F, 0.0F, 0.0051F, false, false, false);
	            sprites[3].setMotion(5.0F, 0.0F, 0.0F, 0.0F, false, false, false);
	            sprites[4].setMotion(1.1F, 0.6F, 0.0F, 0.0F, false, false, false);
	            sprites[5].setMotion(4.7F, 0.6F, 0.0F, 0.0F, false, false, false);
	            enemies[0].setMotion(2.3F, 0.6F, 0.0F, 0.0F, false, false, false);
	            enemies[1].setMotion(3.7F, 0.6F, 0.0F, 0.0F, false, false, false);
	            flagSprite.setMotion(5.5F, 0.7F, 0.0F, 0.0F, false, false, false);
	            // Slots 0 to 4 get x from 0.1 to 0.54, and slots 5 to 9 start at 4.7 + 5 * 0.11 =
	            // 5.25.
	            spawnEnemyRow(0.1F, 0.0F, 0.11F, 5, 0);
	            spawnEnemyRow(4.7F, 0.0F, 0.11F, 10, 5);
	            break;

	        // Level 32: four rows fill slots 0 to 19, matching coinCount 20.
	        case 32: 
	            powerupFlag = 1;
	            swarmCount = 1;
	            itemCount = 1;
	            phase = 1;
	            waveCount = 5;
	            rowCount = 4;
	            spawnFlag = 1;
	            coinCount = 20;
	            bossLevel = false;
	            fuelSprites[0].setMotion(2.5F, -0.5F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setMotion(1.0F, 0.6F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[0].setMotion(4.6F, -0.5F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[0].setMotion(3.0F, 0.8F, 0.0F, 0.0035F, false, false, false);
	            sprites[0].setMotion(0.9F, 0.0F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(1.2F, 0.0F, 0.0F, 0.0F, false, false, false);
	            sprites[2].setMotion(3.9F, 0.0F, 0.0F, 0.0F, false, false, false);
	            sprites[3].setMotion(4.2F, 0.0F, 0.0F, 0.0F, false, false, false);
	            sprites[4].setMotion(2.5F, 0.8F, 0.0F, 0.0F, false, false, false);
	            enemies[0].setMotion(1.9F, -0.5F, -0.003F, 0.0F, false, false, false);
	            enemies[1].setMotion(2.1F, 0.0F, 0.0F, 0.0F, false, false, false);
	            enemies[2].setMotion(3.0F, 0.0F, 0.0F, 0.0F, false, false, false);
	            enemies[3].setMotion(3.2F, -0.5F, 0.003F, 0.0F, false, false, false);
	            flagSprite.setMotion(4.6F, 0.6F, 0.0F, 0.0F, false, false, false);
	            spawnEnemyRow(1.8F, 0.8F, 0.11F, 5, 0);
	            spawnEnemyRow(3.0F, 0.8F, 0.11F, 10, 5);
	            spawnEnemyRow(0.2F, 0.0F, 0.11F, 15, 10);
	            spawnEnemyRow(1.7F, 0.0F, 0.11F, 20, 15);
	            break;

	        // Level 33 places one eight-slot row, matching coinCount 8.
	        case 33: 
	            shieldLevel = 2;
	            itemCount = 1;
	            waveCount = 6;
	            rowCount = 4;
	            coinCount = 8;
	            spawnFlag = 1;
	            bossLevel = false;
	            floatSprites[0].setMotion(0.5F, -0.8F, 0.0F, 0.0F, false, false, false);
	            floatSprites[1].setMotion(4.5F, -0.8F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setMotion(2.4F, 1.0F, 0.0F, 0.0F, false, false, false);
	            sprites[0].setMotion(0.1F, 0.6F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(0.9F, 0.9F, 0.0F, 0.0F, false, false, false);
	            sprites[2].setMotion(0.9F, 0.35F, 0.0F, 0.0F, false, false, false);
	            sprites[3].setMotion(4.2F, 0.9F, 0.0F, 0.0F, false, false, false);
	            sprites[4].setMotion(4.2F, 0.35F, 0.0F, 0.0F, false, false, false);
	            sprites[5].setMotion(2.4F, -0.1F, 0.0F, 0.0F, false, false, false);
	            enemies[0].setMotion(1.9F, 0.6F, -0.0035F, 0.0F, false, false, false);
	            enemies[1].setMotion(1.1F, 0.0F, 0.0035F, 0.0F, false, false, false);
	            enemies[2].setMotion(3.1F, 0.6F, 0.0035F, 0.0F, false, false, false);
	            enemies[3].setMotion(3.9F, 0.0F, -0.0035F, 0.0F, false, false, false);
	            flagSprite.setMotion(5.0F, 0.6F, 0.0F, 0.0F, false, false, false);
	            spawnEnemyRow(2.0F, -0.6F, 0.11F, 8, 0);
	            break;

	        // Level 34: two rows and two columns fill slots 0 to 19.
	        case 34:
	            powerupFlag = 1;
	            shieldLevel = 1;
	            swarmCount = 1;
	            phase = 2;
	            waveCount = 5;
	            rowCount = 3;
	            coinCount = 20;
	            spawnFlag = 1;
	            bossLevel = false;
	            fuelSprites[0].setMotion(0.5F, -0.5F, 0.0F, 0.0F, false, false, false);
	            floatSprites[0].setMotion(2.5F, -0.8F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[0].setMotion(4.5F, -0.5F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[0].setMotion(1.2F, 0.0F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[0].setFrame(1);
	            bonusSprites[1].setMotion(4.2F, 0.9F, 0.0F, 0.0F, false, false, false);
	            sprites[0].setMotion(0.5F, 0.5F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(2.5F, 1.5F, 0.0F, -0.0035F, false, false, false);
	            sprites[2].setMotion(2.1F, 0.0F, 0.0F, -0.0035F, false, false, false);
	            sprites[3].setMotion(2.9F, -0.2F, 0.0F, 0.0F, false, false, false);
	            sprites[4].setMotion(4.0F, -0.2F, 0.0F, 0.0F, false, false, false);
	            enemies[0].setMotion(1.5F, 0.8F, -0.0035F, 0.0F, false, false, true);
	            enemies[0].setFrame(1);
	            enemies[1].setMotion(1.2F, 0.5F, 0.0F, 0.0F, false, false, false);
	            enemies[2].setMotion(3.5F, 0.9F, 0.0F, 0.0F, false, false, false);
	            flagSprite.setMotion(5.0F, 0.6F, 0.0F, 0.0F, false, false, false);
	            spawnEnemyRow(1.0F, -0.4F, 0.11F, 5, 0);
	            spawnEnemyRow(2.5F, -0.2F, 0.11F, 10, 5);
	            spawnEnemyColumn(0.2F, -0.2F, 0.11F, 15, 10);
	            spawnEnemyColumn(3.2F, 0.6F, 0.11F, 20, 15);
	            break;

	        // Level 35 sets the same counters and the same placements as level 28.
	        case 35:
	            gunLevel = 1;
	            powerupFlag = 1;
	            swarmCount = 1;
	            phase = 4;
	            itemCount = 2;
	            starCount = 1;
	            waveCount = 5;
	            rowCount = 7;
	            coinCount = 16;
	            spawnFlag = 1;
	            bonusFlag = 1;
	            bossLevel = false;
	            rockSprites[0].setMotion(0.4F, -0.4F, 0.0F, 0.0F, false, false, false);
	            fuelSprites[0].setMotion(2.5F, -0.5F, 0.0F, 0.0F, false, false, false);
	            flyerSprites[0].setMotion(4.5F, -0.5F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[0].setMotion(2.0F, 1.0F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[0].setFrame(2);
	            bonusSprites[1].setMotion(2.7F, 1.0F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[1].setFrame(1);
	            bonusSprites[2].setMotion(4.3F, 1.0F, 0.0F, 0.0F, false, false, false);
	            bonusSprites[2].setFrame(1);
	            bonusSprites[3].setMotion(3.8F, -0.4F, 0.0F, 0.0F, false, false, true);
	            bonusSprites[3].setFrame(3);
	            itemSprites[0].setMotion(3.5F, 1.0F, 0.0F, 0.0F, false, false, false);
	            itemSprites[0].setFrame(1);
	            itemSprites[1].setMotion(3.5F, 0.4F, 0.0F, 0.0F, false, false, false);
	            itemSprites[1].setFrame(1);
	            finalSprite.setMotion(4.1F, -0.4F, 0.0F, 0.0F, false, false, true);
	            finalSprite.setFrame(1);
	            sprites[0].setMotion(1.6F, 1.0F, 0.0F, 0.0F, false, false, false);
	            sprites[1].setMotion(3.0F, 1.0F, 0.0F, 0.0F, false, false, false);
	            sprites[2].setMotion(4.0F, 1.0F, 0.0F, 0.0F, false, false, false);
	            sprites[2].setFrame(1);
	            enemies[0].setMotion(3.3F, 0.7F, 0.0F, 0.0F, false, false, false);
	            enemies[1].setMotion(3.75F, 0.7F, 0.0F, 0.0F, false, false, false);
	            enemies[1].setFrame(1);
	            enemies[2].setMotion(1.4F, 0.71F, 0.0F, 0.0F, false, false, false);
	            enemies[3].setMotion(2.0F, 0.6F, 0.0F, 0.0F, false, false, false);
	            enemies[4].setMotion(2.0F, 0.3F, 0.0F, 0.0F, false, false, true);
	            enemies[4].setFrame(2);
	            enemies[5].setMotion(2.0F, 0.0F, 0.0F, 0.0F, false, false, false);
	            enemies[6].setMotion(2.7F, 0.3F, 0.0F, 0.0F, false, false, false);
	            sprites[3].setMotion(3.5F, -0.4F, 0.0F, 0.0F, false, false, false);
	            sprites[4].setMotion(3.3F, -0.4F, 0.0F, 0.0F, false, false, true);
	            sprites[4].setFrame(3);
	            flagSprite.setMotion(4.8F, 0.7F, 0.0F, 0.0F, false, false, false);
	            ringSprites[0].setMotion(0.4F, 0.4F, 0.0F, 0.0F, false, false, false);
	            spawnEnemyRow(1.5F, -0.6F, 0.11F, 5, 0);
	            spawnEnemyColumn(2.0F, -0.2F, 0.125F, 8, 5);
	            spawnEnemyColumn(2.9F, 0.0F, 0.125F, 13, 8);
	            spawnEnemyRow(1.5F, -0.6F, 0.11F, 16, 13);
	            break;
	        }
	        // (w / 2 << 1) is the image width rounded down to an even number. toNormX turns it
	        // into a fraction of 800. An 801-pixel image gives 800, then 1.0, so sky0Right = -0.4.
	        this.sky0Right = -1.4F + toNormX(sky0Image.getWidth() / 2 << 1);
	        // Sky images 1 and 2 start their right edge from -1.9 rather than -1.4; a 1600-pixel
	        // sky1 gives -1.9 + 2.0 = 0.1.
	        this.sky1Right = -1.9F + toNormX(sky1Image.getWidth() / 2 << 1);
	        this.sky2Right = -1.9F + toNormX(sky2Image.getWidth() / 2 << 1);
	        // The bottom edges use the 480-pixel height: a 480-pixel image gives -1 + 1.0 = 0.
	        this.sky0Bottom = -1F + toNormY(sky0Image.getHeight() / 2 << 1);
	        this.sky1Bottom = -1F + toNormY(sky1Image.getHeight() / 2 << 1);
	        this.sky2Bottom = -1F + toNormY(sky2Image.getHeight() / 2 << 1);
	        // Every level starts the plane at (-1.0, 0.4), whatever position it was given when
	        // created.
	        this.plane.setPosition(-1.0F, 0.4F, 0.0F, 0.0F);
			for(int i = 0; i < cloudX.length; i++)
	        {
	            // Clouds start off to the left, 10 apart: cloud 0 at -288 and cloud 199 at -2278.
	            this.cloudX[i] = -(288F + i * 10F);
	            this.cloudSpeed[i] = 0.4F;
	        }

	        // Cleared last, so no reset or pause request carries over into the new level.
	        resetFlag = false;
	        pauseFlag = false;
	    }

    /**
     * Places fallingSprites j to i - 1 on a horizontal line at y = f1. Each x is f + k * f2, where
     * k is the absolute slot index, not a count from j. A range starting at slot 5 with f 4 and f2
     * 0.13 therefore begins at 4.65, and levels compensate with a lower or negative f. Nothing is
     * placed when i <= j.
     */
    private void spawnEnemyRow(float f, float f1, float f2, int i, int j)
    {
		for(int k = j; k < i; k++)
        {
            fallingSprites[k].setMotion(f + k * f2, f1, 0.0F, 0.0F, false, false, false);
        }
    }

    /**
     * Places fallingSprites j to i - 1 in a vertical line at x = f. y starts at f1 and drops by f2
     * per slot, counted from 0, so an f2 of -0.15 makes y rise: 0.6, 0.75, 0.9.
     */
    private void spawnEnemyColumn(float f, float f1, float f2, int i, int j)
    {
        // A local counter, whereas spawnEnemyRow uses the slot index itself.
        int k = 0;

		for(int l = j; l < i; l++)
        {
            fallingSprites[l].setMotion(f, f1 - k * f2, 0.0F, 0.0F, false, false, false);
            k++;
        }
    }

    /**
     * Places fallingSprites j to i - 1 along a line starting at (f, f1), adding f2 to x and f3 to
     * y for each slot, counted from 0. A zero f2 gives a vertical line, and the sign of f3 sets
     * whether the line falls or rises. An end index above 50 would go past the pool; the levels
     * stop at 44.
     */
    private void spawnEnemyDiagonal(float f, float f1, float f2, float f3, 
            int i, int j)
    {
        int k = 0;

		for(int l = j; l < i; l++)
        {
            fallingSprites[l].setMotion(f + k * f2, f1 + k * f3, 0.0F, 0.0F, false, false, false);
            k++;
        }
    }

    /**
     * Loads a resource from the root by prefixing "/". Any failure, including a missing file,
     * returns null instead of throwing, so callers must cope with null images.
     */
    private static Image loadImage(String name)
    {
        try
        {
            return Image.createImage("/" + name);
        }
        catch(Exception exception)
        {
            return null;
        }
    }
	/**
	 * Drags are ignored and no event reaches the scene.
	 */
	protected final void pointerDragged(int x, int y) {
		
	}
	/**
	 * In ad states 16 and 17, the three hit areas are checked here and the scene gets nothing.
	 * Otherwise the release goes to the scene with code 2, and then, in state 1, the exit box is
	 * checked. All hit tests use isInside, which excludes the box edges.
	 */
	public final void pointerReleased(int x, int y) {
		if (GameState.state == 16 || GameState.state == 17) {

			// The ad hit box is the size of bundledAdImage, centred on the screen as the ad is
			// drawn. It is measured from bundledAdImage even when the downloaded ad is the image
			// on screen.
			if (isInside(x, y, screenWidth / 2 - bundledAdImage.getWidth() / 2,
					screenHeight / 2 - bundledAdImage.getHeight() / 2, bundledAdImage.getWidth(),
					bundledAdImage.getHeight())) {
				// Both the ad image and the download button open the same link.
				openStoreLink();
			}

			// The download button sits at the bottom-left corner and is sized by downloadAdImage.
			if (isInside(x, y, 0, screenHeight - downloadAdImage.getHeight(),
					downloadAdImage.getWidth(), downloadAdImage.getHeight())) {
				openStoreLink();
			}

			// This area is the bottom-right corner, sized by skipAdImage on both ad screens. On
			// screen 17 the exit image is drawn at the same spot.
			if (isInside(x, y, screenWidth - skipAdImage.getWidth(),
					screenHeight - skipAdImage.getHeight(),
					skipAdImage.getWidth(), skipAdImage.getHeight())) {
				// From screen 16, skipping leads to state 1.
				if (GameState.state == 16) {
					GameState.state = 1;
				}
				// Checked after the state-16 branch. That branch sets state 1, so one release
				// cannot both skip and exit.
				if (GameState.state == 17) {
					// On screen 17, this tap ends the MIDlet.
					midlet.notifyDestroyed();
				}
			}

		} else {
	    	 // Code 2 marks a release; pointerPressed sends 1.
	    	 scene.handlePointer(2, x, y);
				// The state is read after the scene has handled the release, so a scene change
				// away from state 1 skips the exit check.
				if(GameState.state == 1 )
				{
					// Any release in state 1 clears the pressed state, whether on or off the
					// button.
					exitPressed=0;
				     // The box is at (740, 7), three times the size of exitImages[0]. For a 20 by
				     // 20 image it covers x 741 to 799 and y 8 to 66.
				     if(isInside(x,y,740,7,exitImages[0].getWidth()*3,exitImages[0].getHeight()*3))
				    	 
				     {   
				    		// Opens the exit ad screen rather than closing at once.
				    		GameState.state =17;
				     }
				}
			}
	}
	 /**
	  * Every press goes to the scene with code 1 first, even on the ad screens. In state 1, a
	  * press inside the exit box then sets exitPressed to 1, which the next release clears.
	  */
	 public final void pointerPressed(final int x,final int y)
		{
			
			scene.handlePointer(1,x,y);
			if(GameState.state == 1 )
			{
		     if(isInside(x,y,740,7,exitImages[0].getWidth()*3,exitImages[0].getHeight()*3))
		     {
		    	 
		    	 exitPressed=1;
		     }
			}

		 }
	/**
	 * Clears the fixed 800 by 480 area to black, then draws either the ad screen or whatever the
	 * scene paints.
	 */
	public final void paint(final Graphics graphics)
	    {
		graphics.setColor(0, 0, 0);
		graphics.fillRect(0, 0, screenWidth, screenHeight);
		if (GameState.state == 16 || GameState.state == 17) {
			// The downloaded ad is used when present; otherwise the bundled image fills the same
			// centred spot.
			if (adImage != null) {
				drawCentered(graphics, adImage, screenWidth / 2, screenHeight / 2);
			} else {
				drawCentered(graphics, bundledAdImage, screenWidth / 2, screenHeight / 2);
			}

			// The download button is drawn on both ad screens, flush with the bottom-left corner.
			drawAtOrigin(graphics, downloadAdImage, 0, screenHeight - downloadAdImage.getHeight());
			if (GameState.state == 16) {
				drawAtOrigin(graphics, skipAdImage, screenWidth
						- skipAdImage.getWidth(),
						screenHeight
								- skipAdImage.getHeight());

			}
			if(GameState.state == 17)
			{
				// Positioned by skipAdImage's size, which matches the hit box that pointerReleased
				// uses for this button.
				drawAtOrigin(graphics, exitAdImage, screenWidth
						- skipAdImage.getWidth(),
						screenHeight
								- skipAdImage.getHeight());
				
			}
		} else {
			scene.paint(graphics);
		}
	    }

	/**
	 * Loops without end, asking for a repaint on each pass. repaint only queues a paint, so how
	 * often frames appear depends on the platform. An interrupt is swallowed and the loop
	 * continues.
	 */
	public final void run() {
		while (true) {
			try {
				Thread.sleep(0L);
				repaint();
			} catch (InterruptedException e) {
			} 
		}
	}
	 /**
	  * Tests whether (x, y) lies strictly inside the rectangle at (x2, y2) with the given width
	  * and height; a point on any edge returns false. With x2 10 and width 20, x values 10 and 30
	  * fail and 11 to 29 pass.
	  */
	 static boolean isInside(final int x, final int y, final int x2,
				final int y2, final int width, final int height) {
			if (x > x2 && x < x2 + width) {
				if (y > y2 && y < y2 + height) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}

	/**
	 * Opens a fixed publisher store page; exceptions are ignored.
	 */
	public final void openPublisherStore() {
		try {
			midlet.platformRequest("http://store.ovi.com/publisher/Example%20Studio/");
		} 
		catch (final Exception e) {}
	}



	/**
	 * Starts the click player only while GameState.active is true; a null slot or a player error
	 * is caught and ignored.
	 */
	public final void playClickSound() {
		try {
			if(GameState.active ==true){
				players[3].start();
			}}
		catch(Exception e) {

		}
	}
	/**
	 * Uses the same guard with the blast player in slot 4.
	 */
	public final void playBlastSound() {
		try {
			
			if(GameState.active ==true){
				players[4].start();
			}
		}
		catch(Exception e) {

		}
	}
	/**
	 * Uses the same guard with the ring player in slot 5.
	 */
	public final void playRingSound() {
		try {
			if(GameState.active ==true){
				players[5].start();
			}
		}
		catch(Exception e) {

		}
	}
	/**
	 * While GameState.active is true, starts the player for coinSoundIndex and advances the index
	 * through 0, 1, 2, 0. Slots 0 to 2 hold one player, so the same player is started each time.
	 * While the flag is false, it stops the blast player in slot 4 instead.
	 */
	public final void playCoinSound() {
		try {
			if(GameState.active ==true){

				switch (coinSoundIndex){
					case 0: 
							players[0].start();
						break;
					case 1:
						players[1].start();
						break;
					case 2:
						players[2].start();
						break;	
				}
				// Wraps after 2, so the index stays within 0 to 2 and matches the switch cases.
				coinSoundIndex++;
				if (coinSoundIndex> 2) {
					coinSoundIndex = 0;
				}
			} else {

				try {
					// The inner catch keeps a stop failure from reaching the outer handler.
					players[4].stop();
				} catch (Exception eee) {

				}
			}
		} catch (Exception e) {
		}

	}
	/**
	 * The next coin slot to use, from 0 to 2; set to 0 in the constructor.
	 */
	private int coinSoundIndex;

    /**
     * Converts pixels to a fraction of the 800-pixel design width: 400 gives 0.5.
     */
    static float toNormX(int i)
    {
        return i / 800F;
    }

    /**
     * Does the same for the 480-pixel height: 240 gives 0.5.
     */
    static float toNormY(int i)
    {
        return i / 480F;
    }
	  /**
	   * Key presses go straight to the scene in every state, ad screens included.
	   */
	  protected final void keyPressed(int keyCode) {
	        this.scene.keyPressed(keyCode);
	    }

	    /**
	     * Key releases are forwarded the same way.
	     */
	    protected final void keyReleased(int keyCode) {
	        this.scene.keyReleased(keyCode);
	    }
}
