/*
 * Stores and reads text records in named MIDP record stores. addRecord opens a store, creating it
 * if needed, and appends the text's bytes as one record. The getRecord overloads open an existing
 * store, enumerate its records and return one record as trimmed text: either the last one the
 * enumeration yields or the one at a given position. They fall back to "0" when the store is
 * missing or has no records. numRecord counts records and deleteRecord drops the whole store. Each
 * method opens and closes the store itself, so no store handle is kept between calls.
 */
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class Alfi {

	
	/**
	 * simple code to store text into recordStore type
	 * howto use :
	 * Alfi.addRecord("namefile","texttostore");
	 */
	public synchronized static void addRecord(String name,String text){
		// Synchronized on the class, so concurrent calls to addRecord cannot interleave their
		// open, add and close; the read, count and delete methods are not synchronized.
		RecordStore rs = null;
		try  {
			// Passing true creates the store when it does not exist yet, so the first call for a
			// name makes a new store.
			rs = RecordStore.openRecordStore(name,true);
		} catch (Exception e )  {
		    System.out.println(e); 
		    return;
		}
		
		// getBytes uses the platform default encoding and getRecord decodes with new
		// String(byte[]), so both sides rely on the same default.
		byte[] raw = text.getBytes();
		try {
			rs.addRecord(raw,0,raw.length);
		rs.closeRecordStore(); 
		} catch ( RecordStoreException re )  { }		
		
		// This close runs whether or not the add succeeded, so the handle is released even when
		// addRecord throws.
		try  {
		    rs.closeRecordStore();
		} catch (Exception e){}
	
	}
	
	

	
	
	
	/**
	 * @return string from read record store
	 * @param name of record store
	 */
	
	public static String getRecord(String name)  { 
	    RecordStore rs = null;
	    RecordEnumeration re = null; 
	    // s starts empty; it becomes "0" when the store is missing or empty, otherwise the trimmed
	    // text of the last record the enumeration returns.
	    String s = new String();
	    byte[] raw = new byte[2]; 
	    
	    try  { 
			// false means a missing store is not created; that case sets s to "0" and leaves rs
			// null, so the next block fails on rs, prints the error, and "0" is still returned.
			rs = RecordStore.openRecordStore(name, false);
	    }  catch ( RecordStoreNotFoundException e ) {
	    	// not problem
	    	s = "0";
	    
	    } catch (Exception e )  {
		    System.out.println(e); 

		}

		try  { 
  
		    // Null filter and comparator enumerate every record in no defined order; keepUpdated
		    // false gives a snapshot that does not track later changes.
		    re = rs.enumerateRecords(null, null, false); 
			if(re.numRecords()>0){
				// Each pass overwrites s, so only the last record returned survives; if the
				// enumeration yields "a" then "b ", the result is "b".
				for (int i = 0; i < re.numRecords() ; i++) {
			    	raw = re.nextRecord(); 
			    	s = ( new String ( raw )).trim(); 		
		    		}
			}else{
				s = "0";
			}
		    rs.closeRecordStore();
		    // destroy releases the enumeration after the store has been closed.
		    re.destroy();

		} catch (Exception e )  {
		    System.out.println(e); 
		    try  {
		        rs.closeRecordStore();
		    }  catch (Exception x )  {
		    }
		}

		return s; 

	}     
	


	/**
	 * @return string from read record store
	 * @param name of record store
	 * @param id index of the record to read
	 */
	
	public static String getRecord(String name,int id)  { 
	    RecordStore rs = null;
	    RecordEnumeration re = null; 
	    String s = new String();
	    byte[] raw  = null; 
	    
	    try  { 
			rs = RecordStore.openRecordStore(name, false);
	    }  catch ( RecordStoreNotFoundException e ) {
	    	// not problem
	    	s = "0";
	    
	    } catch (Exception e )  {
		    System.out.println(e); 

		}

		try  { 
  
		    re = rs.enumerateRecords(null, null, false); 
			// id is a zero-based position in enumeration order, not a record ID; for three records
			// and id 1 only the second decoded record is kept, and an id outside 0..numRecords-1
			// leaves s as the empty string.
			if(re.numRecords()>0){
				for (int i = 0; i < re.numRecords() ; i++) {
			    	raw = re.nextRecord(); 
			    	String a = new String ( raw ); 
				    if(i==id)
				    	s = a.trim();
		    		}
			}else{
				s = "0";
			}
			rs.closeRecordStore();
		    re.destroy();

		} catch (Exception e )  {
		    System.out.println(e); 
		}

		// This close runs after every path, including the one where enumeration threw.
		try  {
		    rs.closeRecordStore();


		}  catch (Exception e )  {
		}
		return s; 

	} 
	


    /**
     * Returns 0 when the store does not exist.
     */
    public static int numRecord(String name)  { 
	    RecordStore rs = null;
	    RecordEnumeration re = null; 

	    try  { 
			// A missing store returns 0 straight from the catch below, before any enumeration.
			rs = RecordStore.openRecordStore(name, false);
	    }  catch ( RecordStoreNotFoundException e ) {

	    	return 0;
	    
	    } catch (Exception e )  {
		    System.out.println(e); 

		}

	    try  { 
	    	re = rs.enumerateRecords(null, null, false); 

	    } catch (Exception e )  {
		    System.out.println(e); 

	    }

		try  {
		    rs.closeRecordStore();

		}  catch (Exception e )  {
		}
		
		// The count comes from the enumeration made while the store was open, read after the store
		// is closed.
		return re.numRecords();
	} 
    
    
    /**
     * deletes the named record store
     */
    public static void deleteRecord(String name){
		try {
				// Removes the whole store with all its records, not a single record; a missing
				// store only prints a stack trace.
				RecordStore.deleteRecordStore(name);
				System.out.println("deleted");
			} catch (RecordStoreNotFoundException e) {
				e.printStackTrace();
			} catch (RecordStoreException e) {
			e.printStackTrace();
		} 
    }
    
    /**
     * Declared with a return type, so this is an ordinary method named like the class, not a
     * constructor.
     */
    public void Alfi(){
    	
	}

}
