package briralia
