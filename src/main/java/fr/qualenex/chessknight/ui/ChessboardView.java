/*
 * Runs a knight-tour puzzle on a square grid: the knight may only make L-shaped hops onto squares
 * it has not left before and that are not crossed out, and screen touches are turned into such
 * hops. Board size, knight square, visited squares and crossed squares are restored from
 * GamePreferences in the constructor and written back after each change, so a game survives a
 * restart. Each onDraw recomputes cell size and offsets from the view size, rebuilds the
 * legal-move list, paints the grid and then notifies the hosting MainActivity if the knight has no
 * move left. Touches go through squareAt to moveTo, and undo walks back through the visited list
 * by calling moveTo in undo mode.
 */
package fr.qualenex.chessknight.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import fr.qualenex.chessknight.util.ChessLog;
import fr.qualenex.chessknight.util.GamePreferences;

import java.util.ArrayList;
import java.util.Random;

public class ChessboardView extends View
{

    private static final String tag = ChessLog.tagOf(ChessboardView.class);

    private Paint darkPaint ;
    private Paint lightPaint ;
    private Paint highlightPaint ;
    private Paint movePaint;
    private Paint textPaint ;

    /**
     * Static, so every instance shares it; column, row and toIndex all read it, so it must be
     * loaded (constructor or reset) before any index is converted.
     */
    private static int boardSize = 3;
    /**
     * Square index as built by toIndex, that is row * boardSize + column.
     */
    private int knightPosition ;
    /**
     * Integer indices of squares the knight has left, oldest first; the last entry is the square
     * undo returns to.
     */
    private ArrayList visitedSquares ;
    private ArrayList crossedSquares ;
    /**
     * Rebuilt by computeLegalMoves at the start of each onDraw and only read while drawing.
     */
    private ArrayList legalMoves = new ArrayList();

    /**
     * Stays zero until the first onDraw, and is zeroed again by reset and placeCross; while it is
     * zero squareAt reports -1 for every touch.
     */
    private int cellSize = 0 ;
    private int offsetY = 0 ;
    private int offsetX = 0 ;

    public ChessboardView( Context context, AttributeSet attrs )
    {
        super( context, attrs ) ;

        boardSize = GamePreferences.getBoardSize( getContext() ) ;

        // A stored value of -1 means no saved game, so the knight starts on a random square in
        // 0..boardSize²-1.
        int storedKnightPos = GamePreferences.getKnightPosition( getContext() ) ;
        if ( storedKnightPos != -1 )
            knightPosition = storedKnightPos ;
        else
            knightPosition = randomInt( 0, boardSize * boardSize - 1 ) ;

        ArrayList storedVisited = GamePreferences.getVisitedSquares( getContext() ) ;
        if ( storedVisited.size() != 0 )
            visitedSquares = storedVisited ;
        else
            visitedSquares = new ArrayList() ;

        ArrayList storedCrossed = GamePreferences.getCrossedSquares( getContext() ) ;
        if ( storedCrossed.size() != 0 )
            crossedSquares = storedCrossed ;
        else
            crossedSquares = new ArrayList() ;

        darkPaint = new Paint() ;
        darkPaint.setARGB( 255, 0, 0, 0 ) ;

        lightPaint = new Paint() ;
        lightPaint.setARGB( 255, 192, 192, 192 ) ;

        highlightPaint = new Paint() ;
        highlightPaint.setARGB( 255, 200, 0, 0 ) ;

        movePaint = new Paint() ;
        movePaint.setARGB( 255, 48, 142, 106 ) ;

        textPaint = new Paint() ;
        textPaint.setARGB( 255, 255, 255, 255 ) ;
        textPaint.setAntiAlias( true ) ;

    }

    // colonne d'une case, à partir de son index (référencé sur 0)
    public static int column( int position )
    {
        return position % boardSize;
    }

    // ligne d'une case, à partir de son index (référencé sur 0)
    public static int row( int position )
    {
        return position / boardSize;
    }

    private static boolean isLightSquare( int column, int row )
    {
        // True when column and row have the same parity, e.g. (0,0) or (1,1), false for (1,0).
        return ( column & 1 ) == ( row & 1 ) ;
    }

    private int pixelX( int column )
    {
        return offsetX + cellSize * column ;
    }

    private int pixelY( int row )
    {
        // Row 0 is the bottom of the screen: with boardSize 5, row 0 maps to offsetY + 4 *
        // cellSize and row 4 maps to offsetY.
        return offsetY + cellSize * (boardSize - 1 - row ) ;
    }

    final int squareAt( MotionEvent e )
    {
        int x = (int) e.getX() ;
        int y = (int) e.getY() ;

        int square = -1 ;

        // The lower bounds are checked here because integer division truncates toward zero, so a
        // point slightly left of or above the grid would otherwise land in column 0 or the top
        // row.
        if ( x >= offsetX && y >= offsetY && cellSize > 0 )
        {
            int column = (x - offsetX) / cellSize ;
            // Reverses pixelY: with offsetY 212, cellSize 215 and boardSize 5, a touch at y = 500
            // gives (500-212)/215 = 1, so row = 5-1-1 = 3.
            int row = boardSize - 1 - (y - offsetY) / cellSize ;

            if ( column >= 0 && column < boardSize && row >= 0 && row < boardSize )
                square = toIndex( column, row ) ;
        }

        return square ;
    }

    private void drawKnight( Canvas canvas, int cx, int cy )
    {
        {
            // draw a chess font letter = "m"
            String knightChar = "m";  // m is knight
            if ( knightChar.length() > 0 )
            {
                // The glyph is sized to a full cell and the typeface is loaded from the app assets
                // on every call.
                textPaint.setTextSize( cellSize );
                Typeface tf = Typeface.createFromAsset( getContext().getAssets(), "fonts/casefont.ttf" );
                textPaint.setTypeface( tf );
                Rect bounds = new Rect();
                textPaint.getTextBounds( knightChar, 0, knightChar.length(), bounds  );
                // drawText positions the text by its baseline, so subtracting the centre of the
                // measured glyph bounds puts the glyph's ink centre on (cx, cy).
                int x = cx - bounds.centerX();
                int y = cy - bounds.centerY();
                canvas.drawText( knightChar, x, y, textPaint );
            }
        }
    }

    private void drawCross( Canvas canvas, int cx, int cy )
    {
        // draw a chess font letter = "x"
        String crossChar = "x";  // x for cross
        if ( crossChar.length() > 0 )
        {
            // Same sizing and centring as drawKnight, using a different glyph.
            textPaint.setTextSize( cellSize );
            Typeface tf = Typeface.createFromAsset( getContext().getAssets(), "fonts/casefont.ttf" );
            textPaint.setTypeface( tf );
            Rect bounds = new Rect();
            textPaint.getTextBounds( crossChar, 0, crossChar.length(), bounds  );
            int x = cx - bounds.centerX();
            int y = cy - bounds.centerY();
            canvas.drawText( crossChar, x, y, textPaint );
        }
    }

    private boolean isLegalMove( int fromCol, int fromRow, int toCol, int toRow )
    {

        // A chess knight can move as indicated in the chart below:
        // its movement could be considered like the shape of the letter L.
        //
        //         .  .  .  .  .  .  .  .
        //         .  .  2  .  3  .  .  .
        //         .  1  .  .  .  4  .  .
        //         .  .  .  C  .  .  .  .
        //         .  8  .  .  .  5  .  .
        //         .  .  7  .  6  .  .  .
        //         .  .  .  .  .  .  .  .
        //         .  .  .  .  .  .  .  .

        if ( (Math.abs( fromCol - toCol ) == 1 && Math.abs ( fromRow - toRow) == 2 ||
              Math.abs( fromRow - toRow ) == 1 && Math.abs( fromCol - toCol) == 2
              )
                &&
              !visitedSquares.contains( toIndex( toCol, toRow ) ) && // si la case destinataire est déja visitée
              !crossedSquares.contains( toIndex( toCol, toRow ) )  // si la case destinataire contient une X
            )
        {
            return true ;
        }
        else
        {
            return false ;
        }

    }

    private boolean isStuck( int position )
    {
        // le cavalier reste bloqué s'il est sur une case qui n'a pas de mouvement possible
        boolean result = true ;

        // Returns true only when no square on the board passes isLegalMove from the given
        // position.
        for( int toColumn = 0; toColumn < boardSize; toColumn++ )
        {
            for( int toRow = 0; toRow < boardSize; toRow++ )
            {
                if( isLegalMove( column( position ),
                      row( position ), toColumn, toRow ) )
                {
                    result = false ;
                    break;
                }
            }
            }
        return result;
    }

    private void computeLegalMoves( int currentPosition )
    {
        // Cleared first so moves from the previous knight square do not survive into this draw.
        this.legalMoves.clear();

        for( int nextColumn = 0; nextColumn < boardSize; nextColumn++ )
        {
            for( int nextRow= 0; nextRow < boardSize; nextRow++ )
            {
                if( isLegalMove( column( currentPosition ),
                        row( currentPosition ), nextColumn, nextRow ) )
                {
                    this.legalMoves.add( toIndex( nextColumn, nextRow ) );
                }
            }
        }

    }

    public static int randomInt( int min, int max )
    {
        Random rand = new Random();
        // Both bounds are inclusive: randomInt(0, 24) calls nextInt(25) and gives 0 to 24.
        return rand.nextInt( (max - min) + 1 ) + min;
    }

    public static int toIndex( int column, int row )
    {
        return boardSize  * row + column;
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        super.onMeasure( widthMeasureSpec, heightMeasureSpec ) ;
        // Shrinks the measured size to its smaller side so the view is always square.
        int dim = Math.min( getMeasuredWidth(), getMeasuredHeight() ) ;
        setMeasuredDimension( dim, dim ) ;
    }

    @Override
    public boolean onTouchEvent( MotionEvent e )
    {
        int position = squareAt( e);
        // A touch outside the grid gives -1, which is no square: it moves nothing.
        if ( position != -1 )
            moveTo( position, false );
        return true ;
    }

    public void reset()
    {
        boardSize = GamePreferences.getBoardSize( getContext() ) ;
        // The new game starts from scratch: a random knight square and empty visited and crossed
        // lists, all saved at once.
        knightPosition = randomInt( 0, boardSize * boardSize - 1) ;

        // Zeroed so that touches are ignored until the next onDraw recomputes the layout.
        cellSize = 0 ;
        offsetY = 0 ;
        offsetX = 0 ;

        visitedSquares = new ArrayList() ;
        crossedSquares = new ArrayList() ;

        GamePreferences.saveKnightPosition( getContext(), knightPosition ) ;
        GamePreferences.saveVisitedSquares( getContext(), visitedSquares ) ;
        GamePreferences.saveCrossedSquares( getContext(), crossedSquares ) ;

        invalidate() ;
    }

    public void refresh()
    {
        invalidate() ;
    }

    public void placeCross( )
    {
        cellSize = 0 ;
        offsetY = 0 ;
        offsetX = 0 ;

        // Placing a cross clears the visited trail, so the knight keeps its square but may again
        // reach every square that is not crossed.
        visitedSquares = new ArrayList() ;
        // Adds nothing once crossed squares number boardSize²-1; below that the retry loop still
        // has free squares to pick from, provided the knight is not on a crossed square.
        if ( crossedSquares.size() < boardSize * boardSize - 1 )
        {
            int crossPosition = randomInt( 0, boardSize * boardSize - 1) ;

            // Retries until the random square is neither the knight's square nor already crossed.
            while ( crossPosition == knightPosition || crossedSquares.contains( crossPosition ) )
                crossPosition = randomInt( 0, boardSize * boardSize - 1) ;

            crossedSquares.add( crossPosition );
        }

        GamePreferences.saveCrossedSquares( getContext(), crossedSquares );
        GamePreferences.saveVisitedSquares( getContext(), visitedSquares );

        ( ( MainActivity ) getContext() ).onBoardChanged( false ) ;

        invalidate() ;
    }

    public boolean undo( )
    {
        boolean result = false ;
            if ( visitedSquares.size() > 0 )
            {
                // on récupere le dernier mouvement
                int topVisit = (Integer) visitedSquares.get( visitedSquares.size() - 1 ) ;

                // on supprime le dernier mouvement
                visitedSquares.remove( visitedSquares.indexOf( topVisit ) ) ;

                // on refait l'ancien mouvement moins le dernier. l'avant dernier est devenu le dernier.
                moveTo( topVisit, true ) ;

                result = true ;
            }

        return result ;
    }

    public final void moveTo ( int position, boolean undo )
    {

        if ( position != knightPosition)
        {
            // vérifier si le move est légal
            if ( isLegalMove( column( knightPosition ), row( knightPosition ),
                    column( position ), row( position )) )
            {
                ( ( MainActivity ) getContext() ).onBoardChanged( undo );

                // In a normal move the square being left is pushed onto the trail; an undo pushes
                // nothing because undo already popped it.
                if ( !undo )
                    visitedSquares.add(knightPosition);

                // on stocke la liste dans la préférence
                GamePreferences.saveVisitedSquares( getContext(), visitedSquares );
                // on stocke la pos en préférence
                GamePreferences.saveKnightPosition( getContext(), position);

                knightPosition = position;

                invalidate();  // on_draw
            }
        }
    }

    @Override
    protected void onDraw( Canvas canvas )
    {
        int dim = getWidth() ;
        int height = getHeight() ;

        // Each cell is a whole number of pixels: width 1080, height 1500 and boardSize 5 give
        // (1080-2)/5 = 215, then offsetX = (1080-1075)/2 = 2 and offsetY = (1500-1075)/2 = 212,
        // centring the grid.
        cellSize = (Math.min( dim, height) - (boardSize >> 1) ) / boardSize  ;
        offsetX = (dim - cellSize * boardSize) / 2;
        offsetY = (height - cellSize * boardSize) / 2;

        // Computed before the loop so the legal-move overlay below can be painted while each cell
        // is drawn.
        computeLegalMoves( knightPosition );

        for( int column = 0; column < boardSize; column++ )
        {
             for( int row = 0; row < boardSize; row++)
             {
                  int x = pixelX( column );
                  int y = pixelY( row ) ;

                  Paint cellBackground = isLightSquare( column, row ) ? darkPaint : lightPaint ;
                  canvas.drawRect( x, y, x + cellSize, y + cellSize, cellBackground );

                  int square = toIndex( column, row ) ;
                  if ( crossedSquares.contains( square ) )
                  {
                      // on dessine une x sur les cases marquées
                      drawCross( canvas, x + cellSize / 2,  y + cellSize / 2);
                  }
                  else
                  {
                      if ( visitedSquares.contains( square ) )
                          // on colorie les cases visitées en rouge
                          canvas.drawRect( x, y, x + cellSize, y + cellSize, highlightPaint );
                      if ( square == knightPosition )
                          drawKnight( canvas, x + (cellSize / 2), y + (cellSize / 2));
                  }

                  // Painted last in the cell, so the legal-move colour covers the background drawn
                  // above it.
                  if( this.legalMoves.contains(square) )
                  {
                      canvas.drawRect( x, y, x + cellSize, y + cellSize, movePaint);
                  }

             }
        }

        // Checked on every redraw, so while the knight has no legal move onKnightStuck is called
        // again on each later draw.
        if ( isStuck( knightPosition) )
            ( ( MainActivity ) getContext() ).onKnightStuck( ) ;
    }

}
