/*
 * Builds and runs one memory-matching board. The constructor sizes the cards, fills and shuffles
 * pairs of values and reads the settings. populate then places the HUD, the back button and, for
 * each card, a face sprite with a cover sprite on top. Touching a cover (TouchCardSprite) calls
 * showCard, and the second pick calls schedulePairCheck, which starts MatchCheckCallback or
 * HideMismatchCallback. Those callbacks and the animation listeners share the package-private
 * fields canTouch, canFlip, firstPicked, secondPicked, matchedCount and moveCount. checkRoundEnd
 * opens the result screen once every pair is matched.
 */
package com.Quarevio.kidsmemory.board;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

import com.Quarevio.kidsmemory.GameContext;
import com.Quarevio.kidsmemory.game.AudioManager;
import com.Quarevio.kidsmemory.game.BlendedSprite;
import com.Quarevio.kidsmemory.game.GameConfig;
import com.Quarevio.kidsmemory.game.ResourceManager;
import com.Quarevio.kidsmemory.game.SettingsStore;
import com.Quarevio.kidsmemory.game.SpriteFactory;

public class MemoryScreen implements ScreenLayout
{
	private int mathsRange = 10;
	/**
	 * Flags indexed like the operation codes in ValueSprite: 0 addition, 1 subtraction, 2
	 * multiplication, 3 division. They are replaced from the settings at the end of the
	 * constructor.
	 */
	private boolean[] mathsOperations = { true, true, true, true };
	
	private static final float MARGIN_TOP = 20;
	private static final float MARGIN_SIDE = 50;
	
	/**
	 * A flip has two halves of FLIP_SECONDS/2 = 0.15s each: showCard or hideCard shrinks one side,
	 * then a listener grows the other side over 0.15s.
	 */
	private static final float FLIP_SECONDS= 0.3f;
	private static final float MISMATCH_SECONDS = 0.8f;
	private static final float PAIR_SECONDS = 0.5f;

	private ButtonSprite backButton;
	private Scene scene;
	Entity board;
	private Text moveText;
	private Sprite clicksSprite;
	
	/**
	 * Counts how often each maths value has been handed out on this board. The first use stores 0
	 * and each later use adds 1, so an even count means the value has been used an odd number of
	 * times.
	 */
	private Dictionary<Integer, Integer> valueUsage = new Hashtable<Integer, Integer>();
	
private Random random = new Random(System.currentTimeMillis());

	private int themeIndex;
	private GameContext config;
	
	private int cardCount;
	private float cardSize;
	private float boardX,boardY;
	/**
	 * Read from SettingsStore.isBackgroundEnabled. MatchCheckCallback uses it to choose between
	 * pulsing a matched pair and removing it.
	 */
	boolean showAnimation;

	private int[] cardValues;
	/**
	 * False while a pair-check timer is pending. canFlip is false from showCard until the cover's
	 * shrink starts. A touch flips a card only when both are true.
	 */
	boolean canTouch;
	boolean canFlip;
	/**
	 * Faces of the current picks. Both are reset to null by whichever timer callback handles the
	 * pair.
	 */
	ValueSprite firstPicked;
	ValueSprite secondPicked;
	/**
	 * Pairs found, raised by NextTurnListener or HidePairListener. moveCount counts every cover
	 * turned up, not pairs.
	 */
	int matchedCount;
	int moveCount;
	
	// added to each card's squared index when deriving its number
	private int offset;
	
public MemoryScreen(GameContext gameContext)
{
	themeIndex = SettingsStore.getThemeIndex();
	config = gameContext;
	cardCount = config.rows*config.cols;
	
	// Cards are square and take the smaller of the per-column and per-row shares. For example,
	// with 4 columns and 5 rows: 440/4 = 110 and 670/5 = 134, so cardSize = 110 and the grid fills
	// the width.
	float areaWidth = 440.0f;
	float areaHeight = 670.0f;
	
	float squareSide = areaWidth/config.cols;
	float otherSide = areaHeight/config.rows;
	if( squareSide > otherSide )
	{
		cardSize = otherSide;
	}
	else
	{
		cardSize = squareSide;
	}
	
	// Centres the grid horizontally in the camera and vertically within the 670-high board area.
	boardX = (GameConfig.CAMERA_WIDTH - cardSize*config.cols)/2;
	boardY = (670.0f - cardSize*config.rows)/2;
	
	showAnimation = SettingsStore.isBackgroundEnabled();
	
	cardValues = new int[cardCount];
	int startValue = random.nextInt(GameConfig.CARD_IMAGE_COUNT);
	// Adjacent slots receive the same image index, taken as consecutive indices from a random
	// start and wrapping at CARD_IMAGE_COUNT. For example, a start of 8 with 10 images gives
	// 8,8,9,9,0,0. With an odd cardCount, the last slot stays 0.
	for(int i = 0; i < cardCount/2; i++)
	{
		int value = (startValue + i)%GameConfig.CARD_IMAGE_COUNT;
		cardValues[i*2+1] = value;
		cardValues[i*2] = value;
	}
	
	// Makes cardCount random swaps of two slots, where start and end may coincide. Only positions
	// move, so every pair stays complete.
	for( int i = 0; i < cardCount; i++ )
	{
		int start = random.nextInt(cardCount);
		int end = random.nextInt(cardCount);
		int temp = cardValues[start];
		cardValues[start] = cardValues[end];
		cardValues[end] = temp;
	}
	
	canTouch = true;
	canFlip = true;
	secondPicked = firstPicked = null;
	matchedCount = moveCount = 0;
	
	// Uses mathsRange while it still holds its initial 10, before the settings overwrite it below,
	// so offset is always 0..9.
	offset = Math.abs(random.nextInt(mathsRange));
	
	// These are overwritten only after offset has been drawn. createCard reads them later for
	// themes above 3.
	mathsRange = SettingsStore.getMathsRange();
	mathsOperations = SettingsStore.getMathsOperations();
}

/**
 * Creates one card at (x, y) in board coordinates: a face (ValueSprite) with a cover
 * (TouchCardSprite) above it, linked to each other through pairedCard. Themes 0 to 3 show an image
 * chosen by value; other themes show a generated maths label.
 */
private void createCard(int value, float x, float y)
{
	ValueSprite back;
	if( themeIndex <= 3 )
		back = new ValueSprite(value, x, y, ResourceManager.cardRegions[themeIndex][value], SpriteFactory.getVertexBufferObjectManager());
	else
		back = new ValueSprite(value, x, y, mathsRange, mathsOperations, SpriteFactory.getVertexBufferObjectManager());
	back.setSize(cardSize, cardSize);
	back.setScaleCenter(cardSize/2, cardSize/2);
	back.setRotationCenter(cardSize/2, cardSize/2);
	// The face starts with zero width, so it stays invisible until the flip grows it.
	back.setScaleX(0);
	board.attachChild(back);
	
	CardSprite front = new TouchCardSprite(this, x, y, ResourceManager.cardCover, SpriteFactory.getVertexBufferObjectManager());
	front.setCurrentTileIndex(config.tileIndex);
	front.setSize(cardSize, cardSize);
	front.setScaleCenter(cardSize/2, cardSize/2);
	front.setRotationCenter(cardSize/2, cardSize/2);
	// The cover is attached after the face so it is drawn on top.
	board.attachChild(front);
	scene.registerTouchArea(front);
	
	front.pairedCard = back;
	back.pairedCard = front;
}

/**
 * Starts turning a cover face up: the cover shrinks to zero width and 0.9 height over 0.15s, then
 * ShowCardListener grows the face. flipped is set at once, so a repeated touch on the same cover
 * is ignored.
 */
void showCard(CardSprite front)
{
	front.flipped = true;
	canFlip = false;
	
	ScaleModifier flipCover = new ScaleModifier(FLIP_SECONDS/2, 1.0f, 0.0f, 1.0f, 0.9f, new ShowCardListener(this));
	front.registerEntityModifier(flipCover);
	
	AudioManager.playSound(AudioManager.openCardSound);
}

/**
 * Reverse of showCard for one face: the face shrinks, then ShowValueListener grows its cover back.
 * Clearing flipped lets the cover be picked again.
 */
void hideCard(ValueSprite back)
{
	back.pairedCard.flipped = false;
	
	ScaleModifier flipValue = new ScaleModifier(FLIP_SECONDS/2, 1.0f, 0.0f, 1.0f, 0.9f, new ShowValueListener(this));
	back.registerEntityModifier(flipValue);
}

/**
 * Called once both picks are set, and keeps touches blocked until a timer callback runs. Equal
 * values wait 1.1s and go to MatchCheckCallback; otherwise the wait is 0.8s and
 * HideMismatchCallback runs. Maths faces compare their computed results.
 */
final void schedulePairCheck()
{
	canTouch = false;
	if( firstPicked.value == secondPicked.value )
	{
		TimerHandler matchCheckTimer = new TimerHandler(1.1f, new MatchCheckCallback(this));
		board.registerUpdateHandler(matchCheckTimer);
	}
	else
	{
		TimerHandler mismatchCheckTimer = new TimerHandler(MISMATCH_SECONDS, new HideMismatchCallback(this));
		board.registerUpdateHandler(mismatchCheckTimer);
	}
}

/**
 * For example, a 4x4 board has 16 cards, so the result screen opens when the eighth pair is
 * counted. moveCount is passed along with config.
 */
final void checkRoundEnd()
{
	if( matchedCount == cardCount/2 )
	{
		SceneManager.showScreen(new LevelResultScene(moveCount, config));
	}
}
	
final void updateMoveText()
{
	moveText.setText(String.valueOf(moveCount));
}

/**
 * Must run before animateIn or animateOut, which use the board and HUD entities created here.
 */
@Override
public void populate(Scene mScene, Entity owner)
{
	scene = mScene;
	owner.attachChild(new BlendedSprite(0, 0, ResourceManager.gamePlayBackground, SpriteFactory.getVertexBufferObjectManager()));
	
	clicksSprite = SpriteFactory.createSprite(115, 675, ResourceManager.clicksText);
	owner.attachChild(clicksSprite);
	
	moveText = new Text(230, 665, ResourceManager.mediumFont, "-----", SpriteFactory.getVertexBufferObjectManager());
	moveText.setColor(new Color(0.3f, 1.0f, 0.0f));
	owner.attachChild(moveText);
	updateMoveText();
	
	backButton = SpriteFactory.createButtonSprite(0, 670, ResourceManager.backButton);
	backButton.setOnClickListener(new BackButtonListener(this));
	owner.attachChild(backButton);
	scene.registerTouchArea(backButton);
	
	board = new Entity();
	board.setX(boardX);
	board.setY(boardY);
	owner.attachChild(board);
	
	for( int r = 0; r < config.rows; r++ )
		for( int c = 0; c < config.cols; c++ )
		{
			// cardValues is read row by row through slot cols*r + c. Positions are multiples of
			// cardSize relative to board.
			createCard(cardValues[config.cols*r+c], c*cardSize, r*cardSize);
		}
}
	
@Override
public float animateIn()
{
	// The scale centre sits at the grid's middle so the board grows from its centre. The HUD items
	// slide in from y 720, and the back button also from x -100. The return value is the 0.3s
	// duration.
	board.setScaleCenter(config.cols*cardSize/2, config.rows*cardSize/2);
	board.registerEntityModifier(new ScaleModifier(0.3f, 0.0f, 1.0f));
	
	clicksSprite.registerEntityModifier(new MoveYModifier(0.3f, 720.0f, clicksSprite.getY()));
	moveText.registerEntityModifier(new MoveYModifier(0.3f, 720.0f, moveText.getY()));
	backButton.registerEntityModifier(new MoveModifier(0.3f, -100.0f, backButton.getX(), 720.0f, backButton.getY()));
	
	return 0.3f;
}

@Override
public float animateOut()
{
	// Mirrors animateIn over the same 0.3s.
	board.registerEntityModifier(new ScaleModifier(0.3f, 1.0f, 0.0f));
	
	clicksSprite.registerEntityModifier(new MoveYModifier(0.3f, clicksSprite.getY(), 720.0f));
	moveText.registerEntityModifier(new MoveYModifier(0.3f, moveText.getY(), 720.0f));
	backButton.registerEntityModifier(new MoveModifier(0.3f, backButton.getX(), -100.0f, backButton.getY(), 720.0f));
	
	return 0.3f;
}

@Override
public boolean onBackPressed()
{
	SceneManager.showScreen(new LevelSelectScene());
	// Returning true reports the back key as handled.
	return true;
}

/**
 * Cover sprite. flipped is true from the moment the cover starts turning up until hideCard turns
 * its face back.
 */
class CardSprite extends TiledSprite
{
	public ValueSprite pairedCard;
	public boolean flipped = false;
	
	public CardSprite(float x, float y, ITiledTextureRegion region, VertexBufferObjectManager vbo)
	{
		super(x, y, region, vbo);
	}
}

/**
 * Face sprite. value is what schedulePairCheck compares.
 */
class ValueSprite extends Sprite
{
	public CardSprite pairedCard;
	public int value;
	
	private Text label;
	
	public ValueSprite(int value, float x, float y, ITextureRegion region, VertexBufferObjectManager vbo)
	{
		super(x, y, region, vbo);
		this.value = value;
	}
	
	/**
	 * Builds a maths face from id (the card's value in cardValues) and offset. value ends up as
	 * the result, so two different expressions with the same result match each other.
	 */
	public ValueSprite(int id, float x, float y, int mathsRange, boolean[] operations, VertexBufferObjectManager vbo)
	{
		super(x, y, ResourceManager.blankRegions[0], vbo);
		
		int range = mathsRange;
		// Ensures every modulus below is at least 2.
		if( range <= 0 )
			range = 1;
		
		int value = 0;
		
		String text;
		Color textColor = new Color(0.1f, 0.1f, 0.1f);
		
		List<Integer> factors = new ArrayList<Integer>();
		
		// The starting value is id squared plus offset, reduced by a modulus that depends on the
		// enabled operations. For example, id 3, offset 5 and range 10 with multiplication on give
		// (9 + 5) % 101 = 14.
		if( operations[2] )
		{
			 value = (int)((Math.pow(id, 2) + offset)%(range*range + 1));
		}
		else if( operations[0] )
		{
			value = (int)((Math.pow(id, 2) + offset)%(range*2 + 1));
		}
		else
		{
			value = (int)((Math.pow(id, 2) + offset)%(range + 1));
		}
		
		int operation = 4;
		if( operations[0] || operations[1] || operations[2] )
		{
			// Runs only when the value is new or has been handed out an even number of times.
			// Otherwise the card reuses the value with operation 4 and shows a plain number. Each
			// pass collects divisors 2..range and picks the first enabled fit: subtraction if
			// value ≤ range; addition if value ≤ 2·range; multiplication if value ≤ range² and the
			// value divided by its largest divisor is ≤ range.
			while((valueUsage.get(value) == null || valueUsage.get(value)%2 != 0))
			{
				factors.clear();
				for( int i = 2; i <= range; i++ )
				{
					if( value % i == 0 )
						factors.add(i);
				}
				
				//find the best op
				if( operations[1] && value <= range )
				{
					operation = 1;
				}
				else if( operations[0] && value <= range*2 )
				{
					operation = 0;
				}
				else if( operations[2] && value <= range*range )
				{
					if( factors.size() > 0 )
						if( value/factors.get(factors.size() - 1) <= range )
							operation = 2;
				}
				
				// Stops once an operation is chosen or the value fits in range; otherwise it
				// subtracts range - 1 and tries again. For example, with range 10 and only
				// multiplication, 97 has no divisors. 88 gives 88/8 = 11 and 79 has no divisors,
				// but 70 gives 70/10 = 7, so multiplication is chosen.
				if( value <= range || operation != 4 )
					break;
				
				value -= range - 1;
			}
			
			// Records one more use of the final value.
			if( valueUsage.get(value) == null )
				valueUsage.put(value, 0);
			else
				valueUsage.put(value, valueUsage.get(value) + 1);
		}
		
		this.value = value;
		
		// Operation 4 means no expression was chosen, so the number itself is shown.
		if( operation >= 4 )
		{
			text = String.valueOf(value);
		}
		else
		{
			switch(operation)
			{
			case 0:// +
				// Splits value into start + (value - start). range is capped at value, and start
				// is drawn below range, then stepped (wrapping at range + 1) until the second term
				// is ≤ range. For example, value 15 with range 10 and start 3 steps to 5, giving
				// 5+10. A start of 0 becomes 1 and a start equal to value becomes value - 1.
				int start = 0;
				if( value != 0 )
				{
					if(value < range)
						range = value;
					start = random.nextInt(range);
					while(value - start > range)
					{
						start++;
						start %= range + 1;
					}
					if( start == 0 )
						start++;
					else if(start == value )
						start--;
				}
				
				text = start + "+" + (value - start);
				textColor.set(1.0f, 0.2f, 0.2f);
				break;
			case 1: //-
				// start is drawn in value..range-1 and bumped by one if it equals value, so the
				// second term is not zero. For example, value 4 with range 10 and start 4 becomes
				// 5-1. A value equal to range shows value-0.
				if(value == range)
				{
					text = value + "-0";
				}
				else
				{
					start = random.nextInt(range - value) + value;
					if( start == value && start + 1 <= range )
						start++;
					text = start + "-" + (start - value);
				}
				textColor.set(0.3f, 0.7f, 0.4f);
				break;
			case 2: //*
				// Zero is shown as 0 times a random number below range. Otherwise the divisors are
				// scanned from a random index, wrapping, until the quotient is ≤ range. For
				// example, 70 with [2,5,7,10] starting at 5 gives 14, then 7 gives "7x 10". With
				// no divisors, the value itself is the multiplier.
				if( value == 0 )
				{
					text = "0x " + random.nextInt(range);
				}
				else
				{
					int multiplier;
				
					if( factors.size() > 0 )
					{
						int totalFactors = factors.size();
						start = random.nextInt(totalFactors);
						
						while(true)
						{
							multiplier = factors.get(start%totalFactors);
							start++;
							if( value / multiplier <= range )
								break;
						}
					}
					else
					{
						multiplier = value;
					}
					
					text = multiplier + "x " + (value / multiplier);
				}
				textColor.set(0.4f, 0.5f, 0.1f);
				break;
			case 3://divide
				if( value == 0 )
				{
					text = "0/" + random.nextInt(range);
				}
				else
				{
					// The divisor lies in 2..range/value. For example, value 3 with range 10 gives
					// 6/2 or 9/3.
					int divisor = random.nextInt(range/value - 1) + 2;
					text = divisor*value + "/" + divisor;
				}
				
				textColor.set(0.2f, 0.5f, 0.8f);
				break;
			default:
				text = String.valueOf(value);
			}
		}
		
		label = new Text(0,0,ResourceManager.largeFont, text, vbo);
		label.setColor(textColor);
		attachChild(label);
	}
	
	@Override
	public void setSize(float width, float height)
	{
		super.setSize(width, height);
		
		// Image faces have no label, so they only resize.
		if(label != null)
		{
			// The label is positioned by its unscaled size at the card's centre and scaled so its
			// longer side is 80% of the card width. For example, a 50-wide label on a 110 card
			// gets scale 1.76.
			float size = label.getWidth()<label.getHeight()?label.getHeight():label.getWidth();
			label.setPosition((width - label.getWidth())/2, (height - label.getHeight())/2);
			label.setScale(width/size*0.8f);
		}
	}
	
}
}
