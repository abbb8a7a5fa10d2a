/*
 * Static factory helpers that build scene2d actors, set their position, size, visibility and touch
 * mode, attach them to a given Group or Stage, and return them. Images draw textures that must
 * already be loaded in the AssetManager; fonts and particle effects are read straight from
 * internal files. Every image overload centers its origin after sizing, so later scale and
 * rotation actions pivot on the middle of the image.
 */
package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class GetObjects {

	/**
	 * The overloads differ by a single scale or separate x and y scales, an optional name, and the
	 * order of the name and manager parameters; the name is what touch handlers such as
	 * GroupWork's use to tell actors apart.
	 */
	public static Image getImage(Group group,String textureFile, float x, float y, float w, float h,
								 float scalex,float scaley, boolean isvisible, Touchable areatouch, AssetManager manager ){
		Image img = new Image(getAssetTexture(textureFile, manager ));
		img.setPosition(x, y);
		img.setSize(w, h) ;
		// The origin must follow setSize: for a 408 by 432 image it becomes (204, 216), while
		// before sizing it would be based on the texture's own size.
		img.setOrigin(img.getWidth()/2f, img.getHeight()/2f);
		img.setScale(scalex, scaley);
		img.setVisible(isvisible);
		img.setTouchable(areatouch);
		group.addActor(img);
		return img ;
	}

	public static Image getImage(Group group,String textureFile, float x, float y, float w, float h,
								 float scale, boolean isvisible, Touchable areatouch, AssetManager manager,String named){
		Image img = new Image(getAssetTexture(textureFile, manager));
		img.setPosition(x, y);
		img.setSize(w, h) ;
		img.setOrigin(img.getWidth()/2f, img.getHeight()/2f);
		img.setScale(scale, scale);
		img.setVisible(isvisible);
		img.setTouchable(areatouch);
		img.setName(named);
		group.addActor(img);
		return img ;
	}

	public static Image getImage(Group group,String textureFile, float x, float y, float w, float h,
								 float scalex,float scaley, boolean isvisible, Touchable areatouch, AssetManager manager,boolean isx,boolean isy){
		// Wraps the texture in a Sprite so it can be mirrored on x or y without a flipped copy of
		// the image file.
		Texture tt =  getAssetTexture(textureFile, manager) ;
		Sprite s  =  new Sprite(tt);
		s.setFlip(isx, isy);
		Image img = new Image(s);
		img.setPosition(x, y);
		img.setSize(w, h) ;
		img.setOrigin(img.getWidth()/2f, img.getHeight()/2f);
		img.setScale(scalex, scaley);
		img.setVisible(isvisible);
		img.setTouchable(areatouch);
		group.addActor(img);
		return img ;
	}

	public static Image getImage(Group group,String textureFile, float x, float y, float w, float h,
								 float scale, boolean isvisible, Touchable areatouch, String named, AssetManager manager){
		Image img = new Image(getAssetTexture(textureFile, manager ));
		img.setPosition(x, y);
		img.setSize(w, h) ;
		img.setOrigin(img.getWidth()/2f, img.getHeight()/2f);
		img.setScale(scale, scale);
		img.setVisible(isvisible);
		img.setTouchable(areatouch);
		img.setName(named);
		group.addActor(img);
		return img ;
	}

	public static Image getImage(Group group,String textureFile,float x, float y,float w, float h,
								 float scalex,float scaley, boolean isvisible, Touchable touchable, String named, AssetManager manager){
		Image img = new Image(getAssetTexture(textureFile, manager));
		img.setPosition(x, y);
		img.setSize(w, h) ;
		img.setOrigin(img.getWidth()/2f, img.getHeight()/2f);
		img.setScale(scalex, scaley);
		img.setVisible(isvisible);
		img.setTouchable(touchable);
		img.setName(named);
		group.addActor(img);
		return img ;
	}


	public static Image getImage(Group group,String textureFile,Color color1,
								 float x, float y,float w, float h,float scalex,float scaley,
								 boolean isvisible, Touchable touchable, String named, AssetManager manager){
		Image img = new Image(getAssetTexture(textureFile, manager));
		img.setPosition(x, y);
		// The tint color is multiplied with the texture colors when drawn.
		img.setColor(color1);
		img.setSize(w, h) ;
		img.setOrigin(img.getWidth()/2f, img.getHeight()/2f);
		img.setScale(scalex, scaley);
		img.setVisible(isvisible);
		img.setTouchable(touchable);
		img.setName(named);
		group.addActor(img);
		return img ;
	}

	/**
	 * Same as the first overload, but adds the image straight to a Stage instead of a Group.
	 */
	public static Image getImage(Stage group,String textureFile, float x, float y, float w, float h, float scalex,
								 float scaley, boolean isvisible, Touchable areatouch, AssetManager manager){
		Image img = new Image(getAssetTexture(textureFile, manager ));
		img.setPosition(x, y);
		img.setSize(w, h) ;
		img.setOrigin(img.getWidth()/2f, img.getHeight()/2f);
		img.setScale(scalex, scaley);
		img.setVisible(isvisible);
		img.setTouchable(areatouch);
		group.addActor(img);
		return img ;
	}

	public static Label getLabel(Group group,String val, BitmapFont font,Color mcolor, float x, float y, float scale,boolean isvisible, Touchable touchable,boolean towrap ,int align){
		Label label = new Label(val, new Label.LabelStyle(font, mcolor));
		label.setPosition(x, y);
		// The scale argument is used as both the width and the height of the label box, not as a
		// font scale; alignment places the text inside that square.
		label.setSize(scale, scale);
		label.setOrigin(label.getWidth()/2f, label.getHeight()/2f);
		label.setVisible(isvisible);
		label.setTouchable(touchable);
		label.setWrap(towrap);
		label.setAlignment(align);
		group.addActor(label);

		return label ;
	}

	public static Container<Label> getLabelWithContainer(Group group,String val,BitmapFont font,Color mcolor, float x, float y,float scale, boolean isvisible, Touchable touchable,boolean towrap ,int align){
		Label label = new Label(val, new Label.LabelStyle(font, mcolor));
		Container<Label> cont =  new Container<Label>(label);
		// Transform must be on for the container's own scale and rotation to apply to the label it
		// wraps.
		cont.setTransform(true);
		cont.setPosition(x, y);
		cont.setSize(scale, scale);
		cont.setOrigin(cont.getWidth()/2f, cont.getHeight()/2f);
		cont.setVisible(isvisible);
		cont.setTouchable(touchable);
		label.setWrap(towrap);
		label.setAlignment(align);
		group.addActor(cont);

		return  cont ;
	}

	public static ParticleEffectActor getParticleActor(String source, String imageFiles, float x, float y, Group group,float scale) {
		ParticleEffectActor actor =  new ParticleEffectActor();
		actor.load(Gdx.files.internal(source), Gdx.files.internal(imageFiles));
		actor.setPosition(x, y);
		actor.setPos(x, y);
		group.addActor(actor);
		actor.myscale = scale ;
		return actor ;
	}


	public static Texture getAssetTexture(String value, AssetManager manager){
		// Throws if the asset has not been loaded into the manager yet; the filter is set on the
		// shared texture, so it applies to every actor that draws it.
		Texture te = manager.get(value, Texture.class);
		te.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return te;
	}

	public static BitmapFont getFont(String name, float scale){
		// Each call loads a new font that the caller owns and must dispose; a scale of 1.2 draws
		// glyphs at 1.2 times their size in the font file.
		BitmapFont font = new BitmapFont(Gdx.files.internal(name));
		font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		font.getData().setScale(scale, scale);
		return font ;
	}
}
