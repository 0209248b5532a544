/*
 * Loads sixteen raw image resources, joins them into four horizontal strips and then one vertical
 * stack, and shows one randomly chosen tile in an ImageView. A click on that view, wired in
 * onCreate, and the gimme_gimme method both call yaaaay, which does all of the work. onCreate must
 * run first, because yaaaay writes to the field that onCreate sets. Both joining methods use one
 * layout rule: each image is drawn at the running sum of the sizes of the images before it.
 */
package com.cyverex.challenge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends Activity {
	/**
	 * Assigned in onCreate and null until then, so yaaaay depends on onCreate having run.
	 */
	private ImageView secret;
	  
	  /**
	   * Ignores its argument and always returns the same fixed string.
	   */
	  public String author(String a)  
	  	{  
	  	  return "Level written by Alex (@alexdev)";  
	  	}  
  
public void gimme_gimme(View v)
{
 
	yaaaay();

}  


  /**
   * The result's height comes from a alone, so any taller later image is clipped at the bottom.
   * Example: widths 10, 20, 30 and 40 give a 100-pixel-wide bitmap, with d drawn from x = 60.
   */
  public Bitmap makeMeHappy (Bitmap a, Bitmap b,Bitmap c,Bitmap d)  
  	{  
	  int width = a.getWidth() + b.getWidth()+c.getWidth() + d.getWidth();
	  int height = a.getHeight();
	  Bitmap combined = Bitmap.createBitmap(width, height, Config.ARGB_8888);
	 
	     Canvas canvas = new Canvas(combined);
	     
	     canvas.drawBitmap(a,0,0,null);
	     canvas.drawBitmap(b,a.getWidth(),0,null);
	     canvas.drawBitmap(c,a.getWidth()+b.getWidth(),0,null);
	     canvas.drawBitmap(d,a.getWidth()+b.getWidth()+c.getWidth(),0,null);

	     return combined;
  	  
  	}  
		  	  
  /**
   * The width comes from a alone, so any wider later image is clipped on the right. Each y offset
   * is the summed height of the images above it.
   */
  public Bitmap makeMeHappyAgain (Bitmap a, Bitmap b,Bitmap c,Bitmap d)  
	{  
	  int width = a.getWidth() ;
	  int height = a.getHeight() + b.getHeight()+c.getHeight() + d.getHeight();
	  Bitmap combined = Bitmap.createBitmap(width, height, Config.ARGB_8888);
	 
	     Canvas canvas = new Canvas(combined);
	     
	     canvas.drawBitmap(a,0,0,null);
	     canvas.drawBitmap(b,0,a.getHeight(),null);
	     canvas.drawBitmap(c,0,a.getHeight()+b.getHeight(),null);
	     canvas.drawBitmap(d,0,a.getHeight()+b.getHeight()+c.getHeight(),null);

	     return combined;
	  
	}  
	  
	  
 @Override
  public void onCreate(Bundle savedInstanceState) 
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
   
    secret = findViewById(R.id.imageView2);
   
    secret.setOnClickListener(new View.OnClickListener()
    {
  	  @Override  
  	  public void onClick(View src) 
  	  {
  	   yaaaay();
  	    
  	  }  
    }
  	);
  }

  public void yaaaay()
  {
	  // The order of the adds fixes each tile's index in pics, from 0 for f to 15 for i.
	  ArrayList<Bitmap> pics = new ArrayList<Bitmap>();
	 	    
	    Bitmap img_a= BitmapFactory.decodeResource(this.getResources(), R.raw.f);
	    Bitmap img_b= BitmapFactory.decodeResource(this.getResources(), R.raw.m);
	    Bitmap img_c= BitmapFactory.decodeResource(this.getResources(), R.raw.l);
	    Bitmap img_d= BitmapFactory.decodeResource(this.getResources(), R.raw.e);
	    
	    pics.add(img_a);
	    pics.add(img_b);
	    pics.add(img_c);
	    pics.add(img_d);
	    
	    
	    Bitmap img_a1= BitmapFactory.decodeResource(this.getResources(), R.raw.g);
	    Bitmap img_b1= BitmapFactory.decodeResource(this.getResources(), R.raw.k);
	    Bitmap img_c1= BitmapFactory.decodeResource(this.getResources(), R.raw.c);
	    Bitmap img_d1= BitmapFactory.decodeResource(this.getResources(), R.raw.o);
	    
	    pics.add(img_a1);
	    pics.add(img_b1);
	    pics.add(img_c1);
	    pics.add(img_d1);
	    
	    Bitmap img_a2= BitmapFactory.decodeResource(this.getResources(), R.raw.p);
	    Bitmap img_b2= BitmapFactory.decodeResource(this.getResources(), R.raw.a);
	    Bitmap img_c2= BitmapFactory.decodeResource(this.getResources(), R.raw.b);
	    Bitmap img_d2= BitmapFactory.decodeResource(this.getResources(), R.raw.n);
	    
	    pics.add(img_a2);
	    pics.add(img_b2);
	    pics.add(img_c2);
	    pics.add(img_d2);
	    
	    Bitmap img_a3= BitmapFactory.decodeResource(this.getResources(), R.raw.h);
	    Bitmap img_b3= BitmapFactory.decodeResource(this.getResources(), R.raw.d);
	    Bitmap img_c3= BitmapFactory.decodeResource(this.getResources(), R.raw.j);
	    Bitmap img_d3= BitmapFactory.decodeResource(this.getResources(), R.raw.i);
	    
	    pics.add(img_a3);
	    pics.add(img_b3);
	    pics.add(img_c3);
	    pics.add(img_d3);
	 	   
	 	    
	 	   Random rand = new Random();
	 	    
	 	   // With sixteen tiles, nextInt(16) returns 0 to 15 inclusive, so every index is valid. A
	 	   // new Random is created on each call.
	 	   int  n = rand.nextInt(pics.size());
	 	    
	 	    // Each row reuses the same bitmap objects that were added to pics, in the same order.
	 	    Bitmap row1 = makeMeHappy(img_a, img_b,img_c,img_d);
	 	    Bitmap row2 = makeMeHappy(img_a1, img_b1,img_c1,img_d1);
	 	    Bitmap row3 = makeMeHappy(img_a2, img_b2,img_c2,img_d2);
	 	    Bitmap row4 = makeMeHappy(img_a3, img_b3,img_c3,img_d3);
	 	    // the assembled grid is built but not shown; a random single tile is displayed
	 	    makeMeHappyAgain(row1,row2,row3,row4);
	 	    
	 	   
	 	    // All sixteen decodes and both rounds of drawing run on the calling thread before this
	 	    // line.
	 	    secret.setImageBitmap(pics.get(n));
  }
  
}
