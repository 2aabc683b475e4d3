/*
 * Callbacks a calendar view raises on moving, click, long click and date change.
 */
package tallaLio.easyNote.calendar;

public interface AlkCalendarListener 
{
	public void onMoving(int year);
	
	public void onLongClick(int year, int month, int day);
	
	public void onClick(int year,int month,int day);
	
	public void onChanged(int year,int month,int day);
	
}
